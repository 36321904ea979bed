/*
 * Screens reach GlobalAdManager through BaseManager to get rewarded video load tasks. Callers see
 * only the task interface, while the object behind it is always the LevelPlay task.
 */
package game.buzzbreak.ballsort.ad;

import androidx.annotation.NonNull;

import game.buzzbreak.ballsort.ad.base.AdSession;
import game.buzzbreak.ballsort.ad.rewarded_video.task.IRewardedVideoAdLoadTask;
import game.buzzbreak.ballsort.ad.rewarded_video.task.LevelPlayRewardedVideoAdLoadTask;
import game.buzzbreak.ballsort.common.models.AdInfo;

/**
 * Creates the load tasks of the app's ads on the LevelPlay SDK.
 */
public class GlobalAdManager {

    /**
     * Returns a new task on every call, tied to the given session, ad info and listener. Nothing
     * is cached here, so each call leads to a separate SDK load once load() runs.
     */
    @NonNull
    public IRewardedVideoAdLoadTask createRewardedVideoAdTask(
            @NonNull AdSession adSession,
            @NonNull AdInfo adInfo,
            @NonNull IRewardedVideoAdLoadTask.AdLoadListener adLoadListener) {
        return new LevelPlayRewardedVideoAdLoadTask(adSession, adInfo, adLoadListener);
    }
}
