/*
 * Runs once when the process starts: it makes one of each leaf object, then builds the managers in
 * order of their dependencies, each built result feeding the next factory, up to the BaseManager.
 * Screens read that BaseManager through getBaseManager. The LevelPlay SDK is started last, and its
 * outcome only reaches the log.
 */
package game.buzzbreak.ballsort;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.unity3d.mediation.LevelPlay;
import com.unity3d.mediation.LevelPlayConfiguration;
import com.unity3d.mediation.LevelPlayInitError;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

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
import game.buzzbreak.ballsort.dagger.BallSortModule;
import game.buzzbreak.ballsort.dagger.BallSortModule_ProvidesBaseManagerFactory;
import game.buzzbreak.ballsort.dagger.BallSortModule_ProvidesCommonManagerFactory;
import game.buzzbreak.ballsort.dagger.BallSortModule_ProvidesEventManagerFactory;
import game.buzzbreak.ballsort.dagger.BallSortModule_ProvidesLoginManagerFactory;
import game.buzzbreak.ballsort.dagger.BallSortModule_ProvidesNotificationEventManagerFactory;
import game.buzzbreak.ballsort.dagger.BallSortModule_ProvidesapiRequestTaskExecutorFactory;
import game.buzzbreak.ballsort.offerwall.OfferWallManager;
import game.buzzbreak.ballsort.ui.BaseManager;
import game.buzzbreak.ballsort.ui.login.LoginManager;
import game.buzzbreak.ballsort.ui.session.SessionManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Builds the app's managers once through the module's factories, each instance shared by the
 * providers of the others, and starts the ad SDK.
 */
public class BallSortApplication extends Application {

    private static final String TAG = "BallSortApplication";

    /**
     * Assigned once in onCreate. It holds the only BaseManager, and through it the one
     * EventManager and the one GlobalAdManager that screens use.
     */
    private BaseManager baseManager;

    @Override
    public void onCreate() {
        // Called before any wiring, as Android requires of an Application override.
        super.onCreate();
        BallSortModule module = new BallSortModule();
        Context context = this;
        // A single worker thread given to both EventTaskExecutor and ApiRequestTaskExecutor. Event
        // posts and API work therefore queue behind each other and run one at a time, in the order
        // they were submitted.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        // The one HTTP client for the app, shared by events and API calls. Its base URL comes from
        // resources, so changing the server means editing that string.
        ApiRequest apiRequest = new ApiRequest(getString(R.string.api_base_url));
        EventTaskExecutor eventTaskExecutor = new EventTaskExecutor(executorService, apiRequest);
        ApiManager apiManager = new ApiManager();
        AuthManager authManager = new AuthManager();
        BasePreferencesManager basePreferencesManager = new BasePreferencesManager();
        CommonPreferencesManager commonPreferencesManager = new CommonPreferencesManager();
        GlobalAdManager globalAdManager = new GlobalAdManager();
        OfferWallManager offerWallManager = new OfferWallManager();
        SessionManager sessionManager = new SessionManager();

        // Each factory gets lambdas that return the locals above, and get() is called at once, so
        // the result is built from these exact instances. Java lets a lambda read a local only
        // after it is definitely assigned, which is why the statements follow the dependency
        // order.
        ApiRequestTaskExecutor apiRequestTaskExecutor = BallSortModule_ProvidesapiRequestTaskExecutorFactory.create(
                module, () -> executorService, () -> apiRequest).get();
        EventManager eventManager = BallSortModule_ProvidesEventManagerFactory.create(
                module, () -> context, () -> authManager, () -> eventTaskExecutor).get();
        // Built after apiRequestTaskExecutor because it takes it. This same CommonManager then
        // goes to both LoginManager and BaseManager.
        CommonManager commonManager = BallSortModule_ProvidesCommonManagerFactory.create(
                module, () -> context, () -> apiManager, () -> authManager, () -> apiRequest,
                () -> apiRequestTaskExecutor, () -> commonPreferencesManager).get();
        // Needs commonManager and eventManager, so it must follow both of them.
        LoginManager loginManager = BallSortModule_ProvidesLoginManagerFactory.create(
                module, () -> context, () -> authManager, () -> apiRequestTaskExecutor, () -> commonManager,
                () -> commonPreferencesManager, () -> eventManager, () -> offerWallManager).get();
        // Shares eventTaskExecutor, and with it the single worker thread, with EventManager.
        NotificationEventManager notificationEventManager = BallSortModule_ProvidesNotificationEventManagerFactory.create(
                module, () -> context, () -> eventTaskExecutor).get();
        // Built last because it takes loginManager, commonManager and eventManager. The
        // authManager, offerWallManager and other instances it receives are the same objects the
        // earlier managers got.
        baseManager = BallSortModule_ProvidesBaseManagerFactory.create(
                module, () -> context, () -> authManager, () -> apiRequestTaskExecutor, () -> basePreferencesManager,
                () -> commonManager, () -> commonPreferencesManager, () -> eventManager, () -> globalAdManager,
                () -> offerWallManager, () -> sessionManager, () -> loginManager).get();

        // The app key comes from resources. onCreate returns without waiting for the result, so an
        // ad load can start before init has finished.
        LevelPlay.init(this, new LevelPlayInitRequest.Builder(getString(R.string.level_play_app_key)).build(), new LevelPlayInitListener() {
            @Override
            public void onInitSuccess(@NonNull LevelPlayConfiguration levelPlayConfiguration) {
                Log.i(TAG, "LevelPlay initialized");
            }

            @Override
            public void onInitFailed(@NonNull LevelPlayInitError levelPlayInitError) {
                Log.w(TAG, "LevelPlay init failed: " + levelPlayInitError.getErrorMessage());
            }
        });
    }

    /**
     * Non-null once onCreate has run. Android calls Application.onCreate before any activity is
     * created, so screens may read this from their own onCreate.
     */
    @NonNull
    public BaseManager getBaseManager() {
        return baseManager;
    }
}
