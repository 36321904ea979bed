package game.buzzbreak.ballsort.common.api;

import android.util.Log;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * Posts events to the API server on the executor service, as {"name": ..., "data": {...}}. A post
 * that fails is logged and dropped.
 */
public class EventTaskExecutor {

    private static final String TAG = "EventTaskExecutor";
    private static final String EVENTS_PATH = "/events";

    private final ExecutorService executorService;
    private final ApiRequest apiRequest;

    public EventTaskExecutor(@NonNull ExecutorService executorService, @NonNull ApiRequest apiRequest) {
        this.executorService = executorService;
        this.apiRequest = apiRequest;
    }

    /**
     * Returns at once, and the map is turned into JSON later on the worker thread. Changes the
     * caller makes to eventData after this call can therefore show up in the posted event.
     */
    public void postEvent(@NonNull String eventName, @NonNull Map<String, Object> eventData) {
        // On the single thread given by BallSortApplication, events go out one at a time in call
        // order, and API tasks queued on the same thread run between them.
        executorService.execute(() -> {
            try {
                JSONObject event = new JSONObject();
                event.put("name", eventName);
                // Nests the map under "data". For example, name "level_end" with {level: 3} is
                // sent as {"name":"level_end","data":{"level":3}}.
                event.put("data", new JSONObject(eventData));
                apiRequest.post(EVENTS_PATH, event);
            } catch (IOException | JSONException e) {
                Log.w(TAG, "Failed to post event " + eventName, e);
            }
        });
    }
}
