/*
 * Keeps one PreloadRewardedVideoAdLoadManager for each placement string, creating it on the first
 * preload for that placement. All of them share the event manager, global ad manager, main handler
 * and adCache map given to this class. preload marks the AdSession as LOADING and starts a load,
 * unless that placement is already loading or already holds an ad. getCachedAd takes the stored
 * wrapper out and returns it only when it reports isReady. destroy tears down every per-placement
 * manager.
 */
package game.buzzbreak.ballsort.ad.rewarded_video;

import android.app.Activity;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import game.buzzbreak.ballsort.ad.GlobalAdManager;
import game.buzzbreak.ballsort.ad.base.AdSession;
import game.buzzbreak.ballsort.ad.rewarded_video.ad_wrapper.IRewardedVideoAdWrapper;
import game.buzzbreak.ballsort.common.event.EventManager;
import game.buzzbreak.ballsort.common.models.AdInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class PreloadRewardedVideoAdManager {

    private final EventManager eventManager;
    private final GlobalAdManager globalAdManager;
    private final Handler mainHandler;
    private final WeakHashMap<AdInfo, IRewardedVideoAdWrapper> adCache;

    /**
     * Placement to its preload manager; entries are only removed by destroy, so a placement keeps
     * its manager between preloads.
     */
    private final Map<String, PreloadRewardedVideoAdLoadManager> preloadAdLoadManagerMap = new HashMap<>();

    public PreloadRewardedVideoAdManager(
            @NonNull EventManager eventManager,
            @NonNull GlobalAdManager globalAdManager,
            @NonNull Handler mainHandler,
            @NonNull WeakHashMap<AdInfo, IRewardedVideoAdWrapper> adCache) {
        this.eventManager = eventManager;
        this.globalAdManager = globalAdManager;
        this.mainHandler = mainHandler;
        this.adCache = adCache;
    }

    public void destroy() {
        // The map is cleared only after the loop, so it is not changed while its key set is being
        // iterated.
        for (String placement : preloadAdLoadManagerMap.keySet()) {
            PreloadRewardedVideoAdLoadManager preloadRewardedVideoAdLoadManager = preloadAdLoadManagerMap.get(placement);
            if (preloadRewardedVideoAdLoadManager != null) {
                preloadRewardedVideoAdLoadManager.destroy();
            }
        }
        preloadAdLoadManagerMap.clear();
    }

    @Nullable
    public IRewardedVideoAdWrapper getCachedAd(@NonNull String placement) {
        // A placement that was never preloaded has no manager and yields null.
        PreloadRewardedVideoAdLoadManager preloadRewardedVideoAdLoadManager = preloadAdLoadManagerMap.get(placement);
        if (preloadRewardedVideoAdLoadManager == null) {
            return null;
        }

        IRewardedVideoAdWrapper cachedAdWrapper = preloadRewardedVideoAdLoadManager.getCachedAdWrapper();
        // The wrapper has already been taken out of its load manager. A wrapper that is not ready
        // is destroyed here, not kept for a later call.
        if (cachedAdWrapper == null) {
            return null;
        }
        // A wrapper that exists but is no longer ready cannot be shown, so it is destroyed rather
        // than returned.
        if (!cachedAdWrapper.isReady()) {
            cachedAdWrapper.destroy();
            return null;
        }
        return cachedAdWrapper;
    }

    public void preload(@NonNull Activity activity, @NonNull String placement, @NonNull AdSession adSession) {
        PreloadRewardedVideoAdLoadManager preloadRewardedVideoAdLoadManager = preloadAdLoadManagerMap.get(placement);
        // A newly created manager is empty and not loading, so the isCacheFull check is only
        // needed for an existing one.
        if (preloadRewardedVideoAdLoadManager == null) {
            preloadRewardedVideoAdLoadManager = new PreloadRewardedVideoAdLoadManager(
                    eventManager,
                    globalAdManager,
                    mainHandler,
                    adCache
            );
            preloadAdLoadManagerMap.put(placement, preloadRewardedVideoAdLoadManager);
        } else if (preloadRewardedVideoAdLoadManager.isCacheFull()) {
            return;
        }

        // The status is set here, before the load is handed to the per-placement manager.
        adSession.setAdStatus(AdSession.AdStatus.LOADING);
        preloadRewardedVideoAdLoadManager.preload(activity, adSession);
    }
}
