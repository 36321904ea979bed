/*
 * One load attempt for one ad info. The result comes back asynchronously through AdLoadListener,
 * and destroy() stops a pending result from being reported.
 */
package game.buzzbreak.ballsort.ad.rewarded_video.task;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import game.buzzbreak.ballsort.ad.base.AdSession;
import game.buzzbreak.ballsort.ad.rewarded_video.ad_wrapper.IRewardedVideoAdWrapper;
import game.buzzbreak.ballsort.common.models.AdInfo;

/**
 * Loads one rewarded video ad for one ad info and reports the outcome to its AdLoadListener.
 */
public interface IRewardedVideoAdLoadTask {
    void load(@NonNull Activity activity);

    void destroy();

    /**
     * Each callback carries the session and the ad info, so one listener can serve many tasks and
     * tell their results apart. The failure message may be null.
     */
    interface AdLoadListener {
        void onAdLoadSuccess(@NonNull AdSession adSession, @NonNull AdInfo adInfo, @NonNull IRewardedVideoAdWrapper rewardedVideoAdWrapper);

        void onAdLoadFailure(@NonNull AdSession adSession, @Nullable String message, @NonNull AdInfo adInfo);
    }
}
