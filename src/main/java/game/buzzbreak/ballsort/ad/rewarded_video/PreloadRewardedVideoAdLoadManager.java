/*
 * Keeps at most one preloaded rewarded video ad, filled through a private
 * RewardedVideoAdLoadManager. preload starts a load and sets isLoading until either listener
 * callback clears it. isCacheFull treats a pending load as full, so a caller that checks it first
 * does not start a second load. getCachedAdWrapper hands out the oldest wrapper and removes it
 * from the list, so the caller then owns it. destroy releases every wrapper still held and cancels
 * the inner manager's tasks and timeouts.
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

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class PreloadRewardedVideoAdLoadManager {

    /**
     * With a size of 1, one stored wrapper is enough to report the cache as full.
     */
    private static final int CACHE_SIZE = 1;

    /**
     * Set only when a load is actually started, and cleared by either callback, so a failed load
     * frees the slot for the next preload.
     */
    private boolean isLoading;

    private final RewardedVideoAdLoadManager loadManager;

    private final List<IRewardedVideoAdWrapper> adList = new ArrayList<>();

    public PreloadRewardedVideoAdLoadManager(
            @NonNull EventManager eventManager,
            @NonNull GlobalAdManager globalAdManager,
            @NonNull Handler mainHandler,
            @NonNull WeakHashMap<AdInfo, IRewardedVideoAdWrapper> adCache) {
        loadManager = new RewardedVideoAdLoadManager(eventManager, globalAdManager, mainHandler, adCache);
    }

    public void destroy() {
        for (IRewardedVideoAdWrapper rewardedVideoAdWrapper : adList) {
            if (rewardedVideoAdWrapper != null) {
                rewardedVideoAdWrapper.destroy();
            }
        }
        adList.clear();
        loadManager.destroy();
    }

    @Nullable
    public IRewardedVideoAdWrapper getCachedAdWrapper() {
        if (adList.isEmpty()) {
            return null;
        }

        return adList.remove(0);
    }

    public boolean isCacheFull() {
        if (isLoading) {
            return true;
        }

        return adList.size() >= CACHE_SIZE;
    }

    public void preload(@NonNull Activity activity, @NonNull AdSession adSession) {
        // An empty AdInfo list returns before isLoading is set, so nothing is started and
        // isCacheFull is left unchanged.
        if (adSession.getAdInfos().isEmpty()) {
            return;
        }

        isLoading = true;
        loadManager.loadAd(activity, adSession, new RewardedVideoAdLoadManager.AdLoadListener() {
            @Override
            public void onAdLoaded(@NonNull AdSession adSession, @NonNull AdInfo adInfo, @NonNull IRewardedVideoAdWrapper rewardedVideoAdWrapper) {
                // The wrapper is added before isLoading is cleared; either way isCacheFull still
                // reports full after a success.
                adList.add(rewardedVideoAdWrapper);
                isLoading = false;
            }

            @Override
            public void onAdLoadFailure(@NonNull AdSession adSession) {
                isLoading = false;
            }
        });
    }
}
