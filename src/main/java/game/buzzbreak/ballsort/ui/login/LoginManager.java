/*
 * Holds the shared auth, request, common, preference, event and offer wall objects it is given.
 * BallSortApplication builds one LoginManager and passes it to BaseManager.
 */
package game.buzzbreak.ballsort.ui.login;

import android.content.Context;

import androidx.annotation.NonNull;

import game.buzzbreak.ballsort.common.CommonManager;
import game.buzzbreak.ballsort.common.api.ApiRequestTaskExecutor;
import game.buzzbreak.ballsort.common.data.AuthManager;
import game.buzzbreak.ballsort.common.data.CommonPreferencesManager;
import game.buzzbreak.ballsort.common.event.EventManager;
import game.buzzbreak.ballsort.offerwall.OfferWallManager;

public class LoginManager {

    private final Context context;
    private final AuthManager authManager;
    private final ApiRequestTaskExecutor apiRequestTaskExecutor;
    private final CommonManager commonManager;
    /**
     * Named preferencesManager but typed CommonPreferencesManager. It is the same instance
     * CommonManager and BaseManager receive.
     */
    private final CommonPreferencesManager preferencesManager;
    private final EventManager eventManager;
    private final OfferWallManager offerWallManager;

    /**
     * Only stores references. The CommonManager and EventManager passed in are the ones
     * BaseManager also holds.
     */
    public LoginManager(
            @NonNull Context context,
            @NonNull AuthManager authManager,
            @NonNull ApiRequestTaskExecutor apiRequestTaskExecutor,
            @NonNull CommonManager commonManager,
            @NonNull CommonPreferencesManager preferencesManager,
            @NonNull EventManager eventManager,
            @NonNull OfferWallManager offerWallManager) {
        this.context = context;
        this.authManager = authManager;
        this.apiRequestTaskExecutor = apiRequestTaskExecutor;
        this.commonManager = commonManager;
        this.preferencesManager = preferencesManager;
        this.eventManager = eventManager;
        this.offerWallManager = offerWallManager;
    }
}
