/*
 * Wraps the LevelPlayRewardedAd that LevelPlayRewardedVideoAdLoadTask loaded. It answers readiness
 * from the SDK object while holding it, and destroy() drops that reference.
 */
package game.buzzbreak.ballsort.ad.rewarded_video.ad_wrapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.unity3d.mediation.rewarded.LevelPlayRewardedAd;

import game.buzzbreak.ballsort.common.models.AdInfo;

/**
 * A rewarded video ad loaded through the LevelPlay SDK. It is ready while the SDK says so and
 * until it is destroyed.
 */
public class LevelPlayRewardedVideoAdWrapper implements IRewardedVideoAdWrapper {

    private final AdInfo adInfo;
    @Nullable
    private LevelPlayRewardedAd rewardedAd;
    /**
     * Stored by setAdInfoIndex. Its default is 0 until that is called.
     */
    private int adInfoIndex;

    public LevelPlayRewardedVideoAdWrapper(@NonNull AdInfo adInfo, @NonNull LevelPlayRewardedAd rewardedAd) {
        this.adInfo = adInfo;
        this.rewardedAd = rewardedAd;
    }

    @NonNull
    @Override
    public AdInfo getAdInfo() {
        return adInfo;
    }

    @Override
    public void setAdInfoIndex(int adInfoIndex) {
        this.adInfoIndex = adInfoIndex;
    }

    @Override
    public boolean isReady() {
        // Always false after destroy(), because the reference is null. Before that, the SDK's own
        // isAdReady decides the result.
        return rewardedAd != null && rewardedAd.isAdReady();
    }

    @Override
    public void destroy() {
        // Only drops the reference to the SDK object. Calling it again has no further effect.
        rewardedAd = null;
    }
}
