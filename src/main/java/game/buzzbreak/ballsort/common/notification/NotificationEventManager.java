/*
 * Holds the shared context and EventTaskExecutor, and so posts through the app's single worker
 * thread.
 */
package game.buzzbreak.ballsort.common.notification;

import android.content.Context;

import androidx.annotation.NonNull;

import game.buzzbreak.ballsort.common.api.EventTaskExecutor;

public class NotificationEventManager {

    private final Context context;
    private final EventTaskExecutor eventTaskExecutor;

    /**
     * Built once by BallSortApplication through its factory.
     */
    public NotificationEventManager(@NonNull Context context, @NonNull EventTaskExecutor eventTaskExecutor) {
        this.context = context;
        this.eventTaskExecutor = eventTaskExecutor;
    }
}
