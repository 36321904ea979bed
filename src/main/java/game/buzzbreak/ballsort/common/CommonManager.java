/*
 * Holds the shared API, auth, request and preference objects it is given. BallSortApplication
 * builds exactly one CommonManager, and that instance goes to both LoginManager and BaseManager.
 */
package game.buzzbreak.ballsort.common;

import android.content.Context;

import androidx.annotation.NonNull;

import game.buzzbreak.ballsort.common.api.ApiRequest;
import game.buzzbreak.ballsort.common.api.ApiRequestTaskExecutor;
import game.buzzbreak.ballsort.common.data.ApiManager;
import game.buzzbreak.ballsort.common.data.AuthManager;
import game.buzzbreak.ballsort.common.data.CommonPreferencesManager;

public class CommonManager {

    private final Context context;
    private final ApiManager apiManager;
    private final AuthManager authManager;
    private final ApiRequest apiRequest;
    private final ApiRequestTaskExecutor apiRequestTaskExecutor;
    private final CommonPreferencesManager commonPreferencesManager;

    /**
     * Only stores references. In the app, every argument is the single instance made in
     * BallSortApplication.onCreate.
     */
    public CommonManager(
            @NonNull Context context,
            @NonNull ApiManager apiManager,
            @NonNull AuthManager authManager,
            @NonNull ApiRequest apiRequest,
            @NonNull ApiRequestTaskExecutor apiRequestTaskExecutor,
            @NonNull CommonPreferencesManager commonPreferencesManager) {
        this.context = context;
        this.apiManager = apiManager;
        this.authManager = authManager;
        this.apiRequest = apiRequest;
        this.apiRequestTaskExecutor = apiRequestTaskExecutor;
        this.commonPreferencesManager = commonPreferencesManager;
    }
}
