/*
 * Screens get the one EventManager through BaseManager. Each logEvent call goes to
 * EventTaskExecutor, which posts it off the main thread.
 */
package game.buzzbreak.ballsort.common.event;

import android.content.Context;

import androidx.annotation.NonNull;

import game.buzzbreak.ballsort.common.api.EventTaskExecutor;
import game.buzzbreak.ballsort.common.data.AuthManager;

import java.util.Map;

/**
 * Logs the app's events to its API server through the EventTaskExecutor.
 */
public class EventManager {

    private final Context context;
    private final AuthManager authManager;
    private final EventTaskExecutor eventTaskExecutor;

    public EventManager(@NonNull Context context, @NonNull AuthManager authManager, @NonNull EventTaskExecutor eventTaskExecutor) {
        this.context = context;
        this.authManager = authManager;
        this.eventTaskExecutor = eventTaskExecutor;
    }

    /**
     * The name and map reach the server unchanged, and the call returns before the post is sent,
     * so it is fine to call on the main thread.
     */
    public void logEvent(@NonNull String eventName, @NonNull Map<String, Object> eventData) {
        eventTaskExecutor.postEvent(eventName, eventData);
    }
}
