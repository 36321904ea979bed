/*
 * Loads one rewarded video ad for an AdSession by starting a task for each AdInfo in its list and
 * choosing by list order. An ad at index i is delivered only once every lower index has finished,
 * so earlier entries win. A shared AdLoadingSession tracks each index and a total status. After
 * the total leaves LOADING, later successes go into adCache for future calls. Ready wrappers
 * already in adCache are reused without a task. Each task's UUID stays in loadTaskMap while its
 * callbacks still count. An optional timeout, posted on the main handler, treats a slow task as
 * failed.
 */
package game.buzzbreak.ballsort.ad.rewarded_video;

import android.app.Activity;
import android.os.Handler;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.HandlerCompat;

import game.buzzbreak.ballsort.ad.GlobalAdManager;
import game.buzzbreak.ballsort.ad.base.AdLoadingSession;
import game.buzzbreak.ballsort.ad.base.AdSession;
import game.buzzbreak.ballsort.ad.rewarded_video.ad_wrapper.IRewardedVideoAdWrapper;
import game.buzzbreak.ballsort.ad.rewarded_video.task.IRewardedVideoAdLoadTask;
import game.buzzbreak.ballsort.common.event.EventManager;
import game.buzzbreak.ballsort.common.models.AdInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

public class RewardedVideoAdLoadManager {

    private final EventManager eventManager;
    private final GlobalAdManager globalAdManager;
    private final Handler mainHandler;
    /**
     * Task id to in-flight task. A callback is acted on only while its id is present; timeout,
     * completion and destroy remove it.
     */
    private final WeakHashMap<String, IRewardedVideoAdLoadTask> loadTaskMap = new WeakHashMap<>();
    /**
     * Shared with the caller: it holds wrappers that loaded but were not delivered, and is both
     * read and filled by loadAd and the handlers.
     */
    private final WeakHashMap<AdInfo, IRewardedVideoAdWrapper> adCache;

    public RewardedVideoAdLoadManager(
            @NonNull EventManager eventManager,
            @NonNull GlobalAdManager globalAdManager,
            @NonNull Handler mainHandler,
            @NonNull WeakHashMap<AdInfo, IRewardedVideoAdWrapper> adCache) {
        this.eventManager = eventManager;
        this.globalAdManager = globalAdManager;
        this.mainHandler = mainHandler;
        this.adCache = adCache;
    }

    /**
     * Only LOADING blocks here; both success and failure count as finished. Statuses
     * [LOAD_FAILURE, LOADING] give false.
     */
    private boolean hasAllTasksFinished(@NonNull AdLoadingSession adLoadingSession) {
        for (int i = 0; i < adLoadingSession.getAdInfos().size(); i++) {
            AdLoadingSession.AdLoadingStatus adLoadingStatus = adLoadingSession.getLoadingStatus(i);
            if (adLoadingStatus == AdLoadingSession.AdLoadingStatus.LOADING) {
                return false;
            }
        }
        return true;
    }

    /**
     * "Higher" means a lower index, which has higher priority; index 0 has nothing ahead of it.
     * For index 2 with statuses [LOAD_FAILURE, LOADING, …], the result is false because index 1 is
     * still pending.
     */
    private boolean hasHigherTasksFinished(@NonNull AdLoadingSession adLoadingSession, int index) {
        if (index == 0) {
            return true;
        }
        for (int i = 0; i < index; i++) {
            AdLoadingSession.AdLoadingStatus adLoadingStatus = adLoadingSession.getLoadingStatus(i);
            if (adLoadingStatus == AdLoadingSession.AdLoadingStatus.LOADING) {
                return false;
            }
        }
        return true;
    }

    /**
     * Scans in priority order. A LOADING entry ahead of any success returns null, because that
     * entry might still win. Otherwise it returns adCache's entry for the first LOAD_SUCCESS
     * index, which can be null. Statuses [LOAD_FAILURE, LOAD_SUCCESS, LOADING] return the wrapper
     * stored for index 1.
     */
    private IRewardedVideoAdWrapper checkCurrentAdWrapper(@NonNull AdLoadingSession adLoadingSession) {
        for (int i = 0; i < adLoadingSession.getAdInfos().size(); i++) {
            AdLoadingSession.AdLoadingStatus adLoadingStatus = adLoadingSession.getLoadingStatus(i);
            AdInfo adInfo = adLoadingSession.getAdInfos().get(i);
            if (adLoadingStatus == AdLoadingSession.AdLoadingStatus.LOADING) {
                return null;
            } else if (adLoadingStatus == AdLoadingSession.AdLoadingStatus.LOAD_SUCCESS) {
                return adCache.get(adInfo);
            }
        }
        return null;
    }

    private void handleLoadingSuccess(
            @NonNull AdLoadingSession adLoadingSession,
            @NonNull AdSession adSession,
            int index,
            @NonNull AdInfo adInfo,
            @NonNull IRewardedVideoAdWrapper rewardedVideoAdWrapper,
            @NonNull AdLoadListener adLoadListener) {
        adLoadingSession.setLoadingStatus(index, AdLoadingSession.AdLoadingStatus.LOAD_SUCCESS);
        // The session is already decided, so this ad is only kept for a later loadAd call.
        if (adLoadingSession.getTotalStatus() != AdLoadingSession.AdLoadingStatus.LOADING) {
            adCache.put(adInfo, rewardedVideoAdWrapper);
            return;
        }

        // If nothing ahead is still loading, this is the winner. The total is set before the
        // listener call, so no other callback can deliver again.
        if (hasHigherTasksFinished(adLoadingSession, index)) {
            adLoadingSession.setTotalStatus(AdLoadingSession.AdLoadingStatus.LOAD_SUCCESS);
            adLoadListener.onAdLoaded(adSession, adInfo, rewardedVideoAdWrapper);
        } else {
            // keep it to use it later
            adCache.put(adInfo, rewardedVideoAdWrapper);
        }
    }

    private void handleLoadingFailure(
            @NonNull AdLoadingSession adLoadingSession,
            @NonNull AdSession adSession,
            int index,
            @NonNull AdLoadListener adLoadListener) {
        adLoadingSession.setLoadingStatus(index, AdLoadingSession.AdLoadingStatus.LOAD_FAILURE);
        if (adLoadingSession.getTotalStatus() != AdLoadingSession.AdLoadingStatus.LOADING) {
            return;
        }

        // A failure can unblock a lower-priority ad that already succeeded and was parked in
        // adCache. For example, index 1 succeeds while index 0 is loading, then index 0 fails, and
        // the index 1 wrapper is served here.
        if (hasHigherTasksFinished(adLoadingSession, index)) {
            IRewardedVideoAdWrapper rewardedVideoAdWrapper = checkCurrentAdWrapper(adLoadingSession);
            if (rewardedVideoAdWrapper != null) {
                // remove from cache because it's about to be served to the callback
                adCache.remove(rewardedVideoAdWrapper.getAdInfo());
                adLoadingSession.setTotalStatus(AdLoadingSession.AdLoadingStatus.LOAD_SUCCESS);
                adLoadListener.onAdLoaded(adSession, rewardedVideoAdWrapper.getAdInfo(), rewardedVideoAdWrapper);
                return;
            }
        }

        // Reached when no parked success could be served. The session fails only when no index is
        // still loading; otherwise it waits for the remaining tasks.
        if (hasAllTasksFinished(adLoadingSession)) {
            adLoadingSession.setTotalStatus(AdLoadingSession.AdLoadingStatus.LOAD_FAILURE);
            adLoadListener.onAdLoadFailure(adSession);
        }
    }

    private void handleLoadingTimeout(
            @NonNull AdLoadingSession adLoadingSession,
            @NonNull AdSession adSession,
            @NonNull String loadTaskUid,
            long startTimeInMillis,
            int index,
            @NonNull AdInfo adInfo,
            @NonNull AdLoadListener adLoadListener
    ) {
        // Treated as an ordinary failure first; removing the id afterwards makes the task's own
        // later callbacks count no more, so a late success only lands in adCache.
        handleLoadingFailure(adLoadingSession, adSession, index, adLoadListener);
        loadTaskMap.remove(loadTaskUid);

        // uptimeMillis is monotonic, so the duration is not affected by wall-clock changes.
        long taskTimeInMillis = SystemClock.uptimeMillis() - startTimeInMillis;
        logLoadTimeoutEvent(adSession, adInfo, index, taskTimeInMillis);
    }

    private void logLoadFailureEvent(
            @NonNull AdSession adSession,
            @NonNull AdInfo adInfo,
            @Nullable String message,
            int index,
            long taskTimeInMillis) {
        Map<String, Object> eventData = new HashMap<>();
        // Every event in this class is logged as "ad_event", with placement, format, platform,
        // unit_id and the list index. Success, failure and timeout events also carry the duration
        // since the task started. Here message may be null.
        eventData.put("event", "ad_load_failure");
        eventData.put("message", message);
        eventData.put("placement", adSession.getPlacement());
        eventData.put("format", adSession.getFormat());
        eventData.put("platform", adInfo.platform());
        eventData.put("unit_id", adInfo.unitId());
        eventData.put("ad_info_index", index);
        eventData.put("duration_in_millis", taskTimeInMillis);
        eventManager.logEvent("ad_event", eventData);
    }

    private void logLoadStartEvent(@NonNull AdSession adSession, @NonNull AdInfo adInfo, int index) {
        Map<String, Object> eventData = new HashMap<>();
        eventData.put("event", "ad_load_start");
        eventData.put("placement", adSession.getPlacement());
        eventData.put("format", adSession.getFormat());
        eventData.put("platform", adInfo.platform());
        eventData.put("unit_id", adInfo.unitId());
        eventData.put("ad_info_index", index);
        eventManager.logEvent("ad_event", eventData);
    }

    private void logLoadSuccessEvent(
            @NonNull AdSession adSession,
            @NonNull AdInfo adInfo,
            int index,
            long taskTimeInMillis) {
        Map<String, Object> eventData = new HashMap<>();
        eventData.put("event", "ad_load_success");
        eventData.put("placement", adSession.getPlacement());
        eventData.put("format", adSession.getFormat());
        eventData.put("platform", adInfo.platform());
        eventData.put("unit_id", adInfo.unitId());
        eventData.put("ad_info_index", index);
        eventData.put("duration_in_millis", taskTimeInMillis);
        eventManager.logEvent("ad_event", eventData);
    }

    private void logLoadTimeoutEvent(@NonNull AdSession adSession, @NonNull AdInfo adInfo, int index, long taskTimeInMillis) {
        Map<String, Object> eventData = new HashMap<>();
        eventData.put("event", "ad_load_timeout");
        eventData.put("placement", adSession.getPlacement());
        eventData.put("format", adSession.getFormat());
        eventData.put("platform", adInfo.platform());
        eventData.put("unit_id", adInfo.unitId());
        eventData.put("ad_info_index", index);
        eventData.put("duration_in_millis", taskTimeInMillis);
        eventManager.logEvent("ad_event", eventData);
    }

    /**
     * Destroys tasks still registered and cancels their pending timeouts. Tasks that already
     * finished or timed out were removed from the map and are not touched.
     */
    public void destroy() {
        for (String uuid : loadTaskMap.keySet()) {
            IRewardedVideoAdLoadTask rewardedVideoAdTask = loadTaskMap.get(uuid);
            if (rewardedVideoAdTask != null) {
                rewardedVideoAdTask.destroy();
            }
        }
        loadTaskMap.clear();
        // Only the timeouts posted with this manager as the token are removed; other work on the
        // shared main handler stays queued.
        mainHandler.removeCallbacksAndMessages(this);
    }

    public void loadAd(@NonNull Activity activity, @NonNull AdSession adSession, @NonNull AdLoadListener adLoadListener) {
        List<AdInfo> adInfos = adSession.getAdInfos();
        // With no entries nothing can load, so the listener is told at once.
        if (adInfos.isEmpty()) {
            adLoadListener.onAdLoadFailure(adSession);
            return;
        }

        // One AdLoadingSession per call, captured by every task callback and timeout below.
        AdLoadingSession adLoadingSession = new AdLoadingSession(adSession.getSessionId(), adSession.getAdConfig());
        for (int i = 0; i < adInfos.size(); i++) {
            AdInfo adInfo = adInfos.get(i);

            IRewardedVideoAdWrapper rewardedVideoAdWrapper = adCache.get(adInfo);
            // Taken out of the cache before handling so it cannot be served twice. If a higher
            // entry is still loading, handleLoadingSuccess puts it back. No task or start event is
            // made for this index.
            if (rewardedVideoAdWrapper != null && rewardedVideoAdWrapper.isReady()) {
                adCache.remove(adInfo);
                handleLoadingSuccess(adLoadingSession, adSession, i, adInfo, rewardedVideoAdWrapper, adLoadListener);
                continue;
            }

            final long adTaskStartTimeMillis = SystemClock.uptimeMillis();
            logLoadStartEvent(adSession, adInfo, i);

            final String loadTaskUid = UUID.randomUUID().toString();
            final int index = i;

            // A timeout of zero or less disables timeouts; the task then waits for its own
            // callback.
            final Runnable timeoutTask = adSession.getTimeoutInMillis() > 0 ?
                    () -> handleLoadingTimeout(adLoadingSession, adSession, loadTaskUid, adTaskStartTimeMillis, index, adInfo, adLoadListener) :
                    null;
            if (timeoutTask != null) {
                // Posted with this manager as the token so destroy can cancel every pending
                // timeout at once.
                HandlerCompat.postDelayed(mainHandler, timeoutTask, this, adSession.getTimeoutInMillis());
            }

            IRewardedVideoAdLoadTask rewardedVideoAdTask = globalAdManager.createRewardedVideoAdTask(adSession, adInfo, new IRewardedVideoAdLoadTask.AdLoadListener() {

                @Override
                public void onAdLoadSuccess(@NonNull AdSession loadedAdSession, @NonNull AdInfo adInfo, @NonNull IRewardedVideoAdWrapper rewardedVideoAdWrapper) {
                    // The index is recorded before branching, so even a wrapper parked in adCache
                    // knows its list position.
                    rewardedVideoAdWrapper.setAdInfoIndex(index);
                    if (loadTaskMap.containsKey(loadTaskUid)) {
                        handleLoadingSuccess(adLoadingSession, adSession, index, adInfo, rewardedVideoAdWrapper, adLoadListener);
                        long taskTimeInMillis = SystemClock.uptimeMillis() - adTaskStartTimeMillis;
                        logLoadSuccessEvent(loadedAdSession, adInfo, index, taskTimeInMillis);

                        loadTaskMap.remove(loadTaskUid);
                        // Cancels the pending timeout so it cannot later count the same index as a
                        // second failure.
                        if (timeoutTask != null) {
                            mainHandler.removeCallbacks(timeoutTask);
                        }
                    } else {
                        // keep it to use it later
                        adCache.put(adInfo, rewardedVideoAdWrapper);
                    }
                }

                @Override
                public void onAdLoadFailure(@NonNull AdSession adSession, @Nullable String message, @NonNull AdInfo adInfo) {
                    // A failure after timeout or destroy is dropped, since the timeout already
                    // recorded this index as failed.
                    if (loadTaskMap.containsKey(loadTaskUid)) {
                        handleLoadingFailure(adLoadingSession, adSession, index, adLoadListener);

                        long taskTimeInMillis = SystemClock.uptimeMillis() - adTaskStartTimeMillis;
                        logLoadFailureEvent(adSession, adInfo, message, index, taskTimeInMillis);

                        loadTaskMap.remove(loadTaskUid);
                        if (timeoutTask != null) {
                            mainHandler.removeCallbacks(timeoutTask);
                        }
                    }
                }
            });

            // Registered before load() so a callback fired during load still finds its id.
            loadTaskMap.put(loadTaskUid, rewardedVideoAdTask);
            rewardedVideoAdTask.load(activity);
        }
    }

    /**
     * At most one of these is called per loadAd. Each path that calls onAdLoaded or the final
     * onAdLoadFailure first checks that the total status is still LOADING, then changes it. The
     * empty-list case calls onAdLoadFailure and returns.
     */
    public interface AdLoadListener {
        void onAdLoaded(@NonNull AdSession adSession, @NonNull AdInfo adInfo, @NonNull IRewardedVideoAdWrapper rewardedVideoAdWrapper);

        void onAdLoadFailure(@NonNull AdSession adSession);
    }
}
