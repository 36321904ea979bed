/*
 * Tests PreloadRewardedVideoAdManager, which starts one load per placement and gives the loaded ad
 * out through getCachedAd. The first test goes through the real GlobalAdManager and waits on the
 * main looper until the load reports failure; the others use FakeGlobalAdManager to finish loads
 * by hand. Together they check that a finished failure frees the placement, that a load in flight
 * blocks a second preload, and that a cached ad is returned once and only while ready.
 */
package game.buzzbreak.ballsort.ad.rewarded_video;

import static game.buzzbreak.ballsort.ad.rewarded_video.AdTestDoubles.AD_INFO_A;
import static game.buzzbreak.ballsort.ad.rewarded_video.AdTestDoubles.adSession;
import static game.buzzbreak.ballsort.ad.rewarded_video.AdTestDoubles.idleMainLooperUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import game.buzzbreak.ballsort.ad.GlobalAdManager;
import game.buzzbreak.ballsort.ad.rewarded_video.AdTestDoubles.FakeGlobalAdManager;
import game.buzzbreak.ballsort.ad.rewarded_video.AdTestDoubles.FakeWrapper;
import game.buzzbreak.ballsort.ad.rewarded_video.AdTestDoubles.RecordingEventManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.WeakHashMap;

@RunWith(RobolectricTestRunner.class)
public class PreloadRewardedVideoAdManagerTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).get();
    private final RecordingEventManager eventManager = new RecordingEventManager();

    private PreloadRewardedVideoAdManager preloadManager(GlobalAdManager globalAdManager) {
        // The handler runs on the main looper, which the tests pump, and each manager gets its own
        // empty WeakHashMap.
        return new PreloadRewardedVideoAdManager(eventManager, globalAdManager, new Handler(Looper.getMainLooper()), new WeakHashMap<>());
    }

    @Test
    public void failedPreloadThroughTheAdSdkLeavesNoAdAndDoesNotBlockTheNext() throws InterruptedException {
        PreloadRewardedVideoAdManager preloadManager = preloadManager(new GlobalAdManager());
        preloadManager.preload(activity, "placement", adSession(60_000, AD_INFO_A));
        idleMainLooperUntil(() -> eventManager.events.contains("ad_event:ad_load_failure"));
        assertNull(preloadManager.getCachedAd("placement"));

        preloadManager.preload(activity, "placement", adSession(60_000, AD_INFO_A));
        // Three events: the start and failure of the first preload, then a new start at index 2,
        // which shows that the failed load no longer blocks the placement.
        assertEquals(3, eventManager.events.size());
        assertEquals("ad_event:ad_load_start", eventManager.events.get(2));
        preloadManager.destroy();
    }

    @Test
    public void readyAdIsHandedOutOnceAndALoadInFlightBlocksAnotherPreload() {
        FakeGlobalAdManager fakeGlobalAdManager = new FakeGlobalAdManager();
        PreloadRewardedVideoAdManager preloadManager = preloadManager(fakeGlobalAdManager);
        preloadManager.preload(activity, "placement", adSession(0, AD_INFO_A));
        // The second call, made while the first load is unfinished, creates no task.
        preloadManager.preload(activity, "placement", adSession(0, AD_INFO_A));
        assertEquals(1, fakeGlobalAdManager.tasks.size());

        FakeWrapper wrapper = fakeGlobalAdManager.tasks.get(0).succeed();
        assertSame(wrapper, preloadManager.getCachedAd("placement"));
        // getCachedAd removes the ad it returns, so a second call for the same placement gives
        // null.
        assertNull(preloadManager.getCachedAd("placement"));
    }

    @Test
    public void adThatIsNotReadyIsDropped() {
        FakeGlobalAdManager fakeGlobalAdManager = new FakeGlobalAdManager();
        PreloadRewardedVideoAdManager preloadManager = preloadManager(fakeGlobalAdManager);
        preloadManager.preload(activity, "placement", adSession(0, AD_INFO_A));
        FakeWrapper wrapper = fakeGlobalAdManager.tasks.get(0).succeed();

        wrapper.isReady = false;
        assertNull(preloadManager.getCachedAd("placement"));
        wrapper.isReady = true;
        // The not-ready ad was dropped, not just skipped: making it ready again does not bring it
        // back.
        assertNull(preloadManager.getCachedAd("placement"));
    }
}
