/*
 * The single object that screens fetch from BallSortApplication. It holds the shared instances
 * built there, and only EventManager and GlobalAdManager can be read from outside.
 */
package game.buzzbreak.ballsort.ui;

import android.content.Context;

import androidx.annotation.NonNull;

import game.buzzbreak.ballsort.ad.GlobalAdManager;
import game.buzzbreak.ballsort.common.CommonManager;
import game.buzzbreak.ballsort.common.api.ApiRequestTaskExecutor;
import game.buzzbreak.ballsort.common.data.AuthManager;
import game.buzzbreak.ballsort.common.data.BasePreferencesManager;
import game.buzzbreak.ballsort.common.data.CommonPreferencesManager;
import game.buzzbreak.ballsort.common.event.EventManager;
import game.buzzbreak.ballsort.offerwall.OfferWallManager;
import game.buzzbreak.ballsort.ui.login.LoginManager;
import game.buzzbreak.ballsort.ui.session.SessionManager;

/**
 * The managers that the app's screens work with.
 */
public class BaseManager {

    private final Context context;
    private final AuthManager authManager;
    private final ApiRequestTaskExecutor apiRequestTaskExecutor;
    private final BasePreferencesManager basePreferencesManager;
    private final CommonManager commonManager;
    private final CommonPreferencesManager commonPreferencesManager;
    private final EventManager eventManager;
    private final GlobalAdManager globalAdManager;
    private final OfferWallManager offerWallManager;
    private final SessionManager sessionManager;
    private final LoginManager loginManager;

    /**
     * Only stores references. In the app, each argument is the single instance made in
     * BallSortApplication.onCreate, so this object and LoginManager hold the same AuthManager,
     * CommonManager and EventManager.
     */
    public BaseManager(
            @NonNull Context context,
            @NonNull AuthManager authManager,
            @NonNull ApiRequestTaskExecutor apiRequestTaskExecutor,
            @NonNull BasePreferencesManager basePreferencesManager,
            @NonNull CommonManager commonManager,
            @NonNull CommonPreferencesManager commonPreferencesManager,
            @NonNull EventManager eventManager,
            @NonNull GlobalAdManager globalAdManager,
            @NonNull OfferWallManager offerWallManager,
            @NonNull SessionManager sessionManager,
            @NonNull LoginManager loginManager) {
        this.context = context;
        this.authManager = authManager;
        this.apiRequestTaskExecutor = apiRequestTaskExecutor;
        this.basePreferencesManager = basePreferencesManager;
        this.commonManager = commonManager;
        this.commonPreferencesManager = commonPreferencesManager;
        this.eventManager = eventManager;
        this.globalAdManager = globalAdManager;
        this.offerWallManager = offerWallManager;
        this.sessionManager = sessionManager;
        this.loginManager = loginManager;
    }

    @NonNull
    public EventManager getEventManager() {
        return eventManager;
    }

    @NonNull
    public GlobalAdManager getGlobalAdManager() {
        return globalAdManager;
    }
}
