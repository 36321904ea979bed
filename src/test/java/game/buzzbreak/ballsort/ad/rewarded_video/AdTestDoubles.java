/*
 * Fakes shared by the rewarded video tests, built so that each test decides when and how every ad
 * load ends. FakeGlobalAdManager gives the manager under test one FakeTask per requested AdInfo
 * and keeps it. FakeTask.load does nothing, so a load only finishes when the test calls succeed or
 * fail, and either call invokes the manager's listener at once on the test thread.
 * RecordingEventManager and RecordingListener turn what the manager reports into string lists for
 * assertions.
 */
package game.buzzbreak.ballsort.ad.rewarded_video;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.annotation.NonNull;
import org.robolectric.RuntimeEnvironment;

import game.buzzbreak.ballsort.ad.GlobalAdManager;
import game.buzzbreak.ballsort.ad.base.AdSession;
import game.buzzbreak.ballsort.ad.rewarded_video.ad_wrapper.IRewardedVideoAdWrapper;
import game.buzzbreak.ballsort.ad.rewarded_video.task.IRewardedVideoAdLoadTask;
import game.buzzbreak.ballsort.common.data.AuthManager;
import game.buzzbreak.ballsort.common.event.EventManager;
import game.buzzbreak.ballsort.common.models.AdConfig;
import game.buzzbreak.ballsort.common.models.AdInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Test doubles for the rewarded video tests: tasks and wrappers that the test completes. */
final class AdTestDoubles {

    /**
     * Both entries share one network and differ only in unit id, which is what RecordingListener
     * writes out. As static constants they stay strongly reachable, so WeakHashMap entries keyed
     * by them are not cleared mid-test.
     */
    static final AdInfo AD_INFO_A = new AdInfo("level_play", "unit_a");
    static final AdInfo AD_INFO_B = new AdInfo("level_play", "unit_b");

    static AdSession adSession(long timeoutInMillis, AdInfo... adInfos) {
        // The AdInfo arguments become the config's list in the order given, so adSession(t,
        // AD_INFO_A, AD_INFO_B) puts unit_a ahead of unit_b.
        return new AdSession("placement", "rewarded_video", new AdConfig(Arrays.asList(adInfos), timeoutInMillis));
    }

    /** Runs the main looper's due tasks until done, for at most five seconds. */
    static void idleMainLooperUntil(BooleanSupplier done) throws InterruptedException {
        // Runs at most 100 rounds of due main-looper tasks, each followed by a 50 ms sleep, so
        // about five seconds in all; the sleep gives work on other threads time to post back. When
        // time runs out it returns quietly, and the caller's next assertion fails.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** Records each event as "name:event", such as "ad_event:ad_load_start". */
    static class RecordingEventManager extends EventManager {
        final List<String> events = new ArrayList<>();

        RecordingEventManager() {
            // The null third argument is the event executor; logEvent is overridden below, so
            // recorded events stay in memory instead of going through the base class.
            super(RuntimeEnvironment.getApplication(), new AuthManager(), null);
        }

        @Override
        public void logEvent(@NonNull String eventName, @NonNull Map<String, Object> eventData) {
            // Only the "event" entry is kept, so other data such as ad_info_index is dropped, and
            // a map without that key records "name:null".
            events.add(eventName + ":" + eventData.get("event"));
        }
    }

    /** Records each outcome as "loaded:unit id" or "failed". */
    static class RecordingListener implements RewardedVideoAdLoadManager.AdLoadListener {
        final List<String> outcomes = new ArrayList<>();

        @Override
        public void onAdLoaded(@NonNull AdSession adSession, @NonNull AdInfo adInfo, @NonNull IRewardedVideoAdWrapper rewardedVideoAdWrapper) {
            outcomes.add("loaded:" + rewardedVideoAdWrapper.getAdInfo().unitId());
        }

        @Override
        public void onAdLoadFailure(@NonNull AdSession adSession) {
            outcomes.add("failed");
        }
    }

    static class FakeGlobalAdManager extends GlobalAdManager {
        final List<FakeTask> tasks = new ArrayList<>();

        @NonNull
        @Override
        public IRewardedVideoAdLoadTask createRewardedVideoAdTask(
                @NonNull AdSession adSession, @NonNull AdInfo adInfo, @NonNull IRewardedVideoAdLoadTask.AdLoadListener adLoadListener) {
            // Tasks are kept in creation order, so tests reach them by index.
            FakeTask task = new FakeTask(adSession, adInfo, adLoadListener);
            tasks.add(task);
            return task;
        }
    }

    static class FakeTask implements IRewardedVideoAdLoadTask {
        final AdSession adSession;
        final AdInfo adInfo;
        final AdLoadListener adLoadListener;
        boolean isDestroyed;

        FakeTask(AdSession adSession, AdInfo adInfo, AdLoadListener adLoadListener) {
            this.adSession = adSession;
            this.adInfo = adInfo;
            this.adLoadListener = adLoadListener;
        }

        /**
         * Returns the wrapper it delivered, so tests can compare it by identity with what the
         * manager hands out or caches.
         */
        FakeWrapper succeed() {
            FakeWrapper wrapper = new FakeWrapper(adInfo);
            adLoadListener.onAdLoadSuccess(adSession, adInfo, wrapper);
            return wrapper;
        }

        void fail() {
            adLoadListener.onAdLoadFailure(adSession, "no fill", adInfo);
        }

        @Override
        public void load(@NonNull Activity activity) {
        }

        @Override
        public void destroy() {
            // Only sets the flag: succeed and fail still call the listener afterwards, which lets
            // tests feed late callbacks to a destroyed manager.
            isDestroyed = true;
        }
    }

    static class FakeWrapper implements IRewardedVideoAdWrapper {
        final AdInfo adInfo;
        /**
         * Ready from creation; tests clear the flag directly to imitate an ad that stopped being
         * ready.
         */
        boolean isReady = true;

        FakeWrapper(AdInfo adInfo) {
            this.adInfo = adInfo;
        }

        @NonNull
        @Override
        public AdInfo getAdInfo() {
            return adInfo;
        }

        @Override
        public void setAdInfoIndex(int adInfoIndex) {
        }

        @Override
        public boolean isReady() {
            return isReady;
        }

        @Override
        public void destroy() {
            // Destroying also makes the wrapper report not ready.
            isReady = false;
        }
    }

    private AdTestDoubles() {
    }
}
