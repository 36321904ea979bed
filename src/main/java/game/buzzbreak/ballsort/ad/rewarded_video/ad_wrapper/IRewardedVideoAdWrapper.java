/*
 * The wrapper load tasks pass to onAdLoadSuccess. Callers use it to ask whether the ad can still
 * be shown and to release it.
 */
package game.buzzbreak.ballsort.ad.rewarded_video.ad_wrapper;

import androidx.annotation.NonNull;

import game.buzzbreak.ballsort.common.models.AdInfo;

/**
 * A loaded rewarded video ad together with the ad info it was loaded for.
 */
public interface IRewardedVideoAdWrapper {
    @NonNull
    AdInfo getAdInfo();

    void setAdInfoIndex(int adInfoIndex);

    boolean isReady();

    void destroy();
}
