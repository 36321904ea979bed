/*
 * load() creates a LevelPlayRewardedAd for the ad info's unit id, attaches a listener and starts
 * loading. The SDK's loaded and failed callbacks are passed to the AdLoadListener with this task's
 * session and ad info, and a loaded ad arrives wrapped in a LevelPlayRewardedVideoAdWrapper. Once
 * destroy() sets isDestroyed, later callbacks are dropped.
 */
package game.buzzbreak.ballsort.ad.rewarded_video.task;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.rewarded.LevelPlayReward;
import com.unity3d.mediation.rewarded.LevelPlayRewardedAd;
import com.unity3d.mediation.rewarded.LevelPlayRewardedAdListener;

import game.buzzbreak.ballsort.ad.base.AdSession;
import game.buzzbreak.ballsort.ad.rewarded_video.ad_wrapper.LevelPlayRewardedVideoAdWrapper;
import game.buzzbreak.ballsort.common.models.AdInfo;

/**
 * Loads a LevelPlay rewarded ad for the ad info's unit id. After destroy() the SDK's answer is no
 * longer reported.
 */
public class LevelPlayRewardedVideoAdLoadTask implements IRewardedVideoAdLoadTask {

    private final AdSession adSession;
    private final AdInfo adInfo;
    private final AdLoadListener adLoadListener;
    /**
     * False until destroy(). The SDK callbacks read it when they fire, so the check happens at
     * delivery time, not when loading starts.
     */
    private boolean isDestroyed;

    public LevelPlayRewardedVideoAdLoadTask(
            @NonNull AdSession adSession,
            @NonNull AdInfo adInfo,
            @NonNull AdLoadListener adLoadListener) {
        this.adSession = adSession;
        this.adInfo = adInfo;
        this.adLoadListener = adLoadListener;
    }

    @Override
    public void load(@NonNull Activity activity) {
        // A new SDK object on every call. Calling load twice starts two loads, and both report to
        // the same listener.
        LevelPlayRewardedAd rewardedAd = new LevelPlayRewardedAd(adInfo.unitId());
        // The listener is attached before loadAd so that no load result can arrive unheard.
        rewardedAd.setListener(new LevelPlayRewardedAdListener() {
            @Override
            public void onAdLoaded(@NonNull LevelPlayAdInfo levelPlayAdInfo) {
                if (!isDestroyed) {
                    // The wrapper holds this same rewardedAd, so its isReady asks the very object
                    // that finished loading.
                    adLoadListener.onAdLoadSuccess(adSession, adInfo, new LevelPlayRewardedVideoAdWrapper(adInfo, rewardedAd));
                }
            }

            @Override
            public void onAdLoadFailed(@NonNull LevelPlayAdError levelPlayAdError) {
                if (!isDestroyed) {
                    adLoadListener.onAdLoadFailure(adSession, levelPlayAdError.getErrorMessage(), adInfo);
                }
            }

            // Display and reward events are not handled by this listener.
            @Override
            public void onAdDisplayed(@NonNull LevelPlayAdInfo levelPlayAdInfo) {
            }

            @Override
            public void onAdRewarded(@NonNull LevelPlayReward levelPlayReward, @NonNull LevelPlayAdInfo levelPlayAdInfo) {
            }
        });
        rewardedAd.loadAd();
    }

    @Override
    public void destroy() {
        // Does not cancel the SDK load. It only stops its outcome from reaching the listener.
        isDestroyed = true;
    }
}
