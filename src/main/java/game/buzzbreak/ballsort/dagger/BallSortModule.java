/*
 * Each method returns a new object from the dependencies passed in. There is no scope annotation,
 * so sharing comes only from BallSortApplication calling each factory's get() once and passing
 * that result on to the next factory.
 */
package game.buzzbreak.ballsort.dagger;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import game.buzzbreak.ballsort.ad.GlobalAdManager;
import game.buzzbreak.ballsort.common.CommonManager;
import game.buzzbreak.ballsort.common.api.ApiRequest;
import game.buzzbreak.ballsort.common.api.ApiRequestTaskExecutor;
import game.buzzbreak.ballsort.common.api.EventTaskExecutor;
import game.buzzbreak.ballsort.common.data.ApiManager;
import game.buzzbreak.ballsort.common.data.AuthManager;
import game.buzzbreak.ballsort.common.data.BasePreferencesManager;
import game.buzzbreak.ballsort.common.data.CommonPreferencesManager;
import game.buzzbreak.ballsort.common.event.EventManager;
import game.buzzbreak.ballsort.common.notification.NotificationEventManager;
import game.buzzbreak.ballsort.offerwall.OfferWallManager;
import game.buzzbreak.ballsort.ui.BaseManager;
import game.buzzbreak.ballsort.ui.login.LoginManager;
import game.buzzbreak.ballsort.ui.session.SessionManager;

import java.util.concurrent.ExecutorService;

/**
 * Builds the app's managers; the BallSortModule_Provides*Factory classes call these methods.
 */
@Module
public class BallSortModule {

    /**
     * Takes eleven dependencies, so it can only be built after CommonManager, EventManager and
     * LoginManager exist.
     */
    @Provides
    public BaseManager providesBaseManager(
            Context context,
            AuthManager authManager,
            ApiRequestTaskExecutor apiRequestTaskExecutor,
            BasePreferencesManager basePreferencesManager,
            CommonManager commonManager,
            CommonPreferencesManager commonPreferencesManager,
            EventManager eventManager,
            GlobalAdManager globalAdManager,
            OfferWallManager offerWallManager,
            SessionManager sessionManager,
            LoginManager loginManager) {
        // The constructor arguments are in the same order as the parameters. Changing one means
        // changing the other and the matching factory call in BallSortApplication.
        return new BaseManager(context, authManager, apiRequestTaskExecutor, basePreferencesManager, commonManager,
                commonPreferencesManager, eventManager, globalAdManager, offerWallManager, sessionManager, loginManager);
    }

    /**
     * Needs ApiRequestTaskExecutor, so that must be provided before this.
     */
    @Provides
    public CommonManager providesCommonManager(
            Context context,
            ApiManager apiManager,
            AuthManager authManager,
            ApiRequest apiRequest,
            ApiRequestTaskExecutor apiRequestTaskExecutor,
            CommonPreferencesManager commonPreferencesManager) {
        return new CommonManager(context, apiManager, authManager, apiRequest, apiRequestTaskExecutor, commonPreferencesManager);
    }

    /**
     * Gets no ApiRequest of its own. It reaches the server only through the EventTaskExecutor
     * passed in.
     */
    @Provides
    public EventManager providesEventManager(Context context, AuthManager authManager, EventTaskExecutor eventTaskExecutor) {
        return new EventManager(context, authManager, eventTaskExecutor);
    }

    /**
     * The parameter named preferencesManager is the CommonPreferencesManager, and LoginManager
     * stores it under that name.
     */
    @Provides
    public LoginManager providesLoginManager(
            Context context,
            AuthManager authManager,
            ApiRequestTaskExecutor apiRequestTaskExecutor,
            CommonManager commonManager,
            CommonPreferencesManager preferencesManager,
            EventManager eventManager,
            OfferWallManager offerWallManager) {
        // Depends on CommonManager and EventManager, so both are built before it.
        return new LoginManager(context, authManager, apiRequestTaskExecutor, commonManager, preferencesManager, eventManager, offerWallManager);
    }

    @Provides
    public NotificationEventManager providesNotificationEventManager(Context context, EventTaskExecutor eventTaskExecutor) {
        // Shares the EventTaskExecutor with EventManager.
        return new NotificationEventManager(context, eventTaskExecutor);
    }

    /**
     * The factory that BallSortApplication calls is named after this method, lowercase 'a'
     * included, so a rename must change that call too.
     */
    @Provides
    public ApiRequestTaskExecutor providesapiRequestTaskExecutor(ExecutorService executorService, ApiRequest apiRequest) {
        return new ApiRequestTaskExecutor(executorService, apiRequest);
    }
}
