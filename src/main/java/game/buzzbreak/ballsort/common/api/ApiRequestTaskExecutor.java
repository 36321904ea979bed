/*
 * Holds the executor and client for API work. In BallSortApplication, the executor is the same
 * single thread that EventTaskExecutor posts on.
 */
package game.buzzbreak.ballsort.common.api;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutorService;

/**
 * Runs API requests on the executor service.
 */
public class ApiRequestTaskExecutor {

    private final ExecutorService executorService;
    private final ApiRequest apiRequest;

    public ApiRequestTaskExecutor(@NonNull ExecutorService executorService, @NonNull ApiRequest apiRequest) {
        this.executorService = executorService;
        this.apiRequest = apiRequest;
    }
}
