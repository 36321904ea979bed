/*
 * Tests RewardedVideoAdLoadManager's waterfall. loadAd creates a task for every AdInfo of the
 * session at once, which is why tests can reach tasks.get(1) straight after loadAd. The listener
 * hears a single outcome taken in priority order, so a lower entry's success waits until every
 * higher entry has failed. A success that arrives after the outcome, whether another entry won, a
 * timeout fired or destroy ran, is kept in the shared adCache under its AdInfo. A later loadAd for
 * that AdInfo serves it without creating a task.
 */
package game.buzzbreak.ballsort.ad.rewarded_video;

import static game.buzzbreak.ballsort.ad.rewarded_video.AdTestDoubles.AD_INFO_A;
import static game.buzzbreak.ballsort.ad.rewarded_video.AdTestDoubles.AD_INFO_B;
import static game.buzzbreak.ballsort.ad.rewarded_video.AdTestDoubles.adSession;
import static game.buzzbreak.ballsort.ad.rewarded_video.AdTestDoubles.idleMainLooperUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import game.buzzbreak.ballsort.ad.GlobalAdManager;
import game.buzzbreak.ballsort.ad.rewarded_video.AdTestDoubles.FakeGlobalAdManager;
import game.buzzbreak.ballsort.ad.rewarded_video.AdTestDoubles.FakeWrapper;
import game.buzzbreak.ballsort.ad.rewarded_video.AdTestDoubles.RecordingEventManager;
import game.buzzbreak.ballsort.ad.rewarded_video.AdTestDoubles.RecordingListener;
import game.buzzbreak.ballsort.ad.rewarded_video.ad_wrapper.IRewardedVideoAdWrapper;
import game.buzzbreak.ballsort.common.models.AdInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.WeakHashMap;

@RunWith(RobolectricTestRunner.class)
public class RewardedVideoAdLoadManagerTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).get();
    private final RecordingEventManager eventManager = new RecordingEventManager();
    private final FakeGlobalAdManager fakeGlobalAdManager = new FakeGlobalAdManager();
    /**
     * Passed into the manager so tests can read what it caches.
     */
    private final WeakHashMap<AdInfo, IRewardedVideoAdWrapper> adCache = new WeakHashMap<>();
    private final RecordingListener listener = new RecordingListener();

    private RewardedVideoAdLoadManager loadManager(GlobalAdManager globalAdManager) {
        return new RewardedVideoAdLoadManager(eventManager, globalAdManager, new Handler(Looper.getMainLooper()), adCache);
    }

    @Test
    public void waterfallThroughTheAdSdkFailsOnceAfterEveryEntryFailed() throws InterruptedException {
        loadManager(new GlobalAdManager()).loadAd(activity, adSession(60_000, AD_INFO_A, AD_INFO_B), listener);

        idleMainLooperUntil(() -> !listener.outcomes.isEmpty());

        assertEquals(Collections.singletonList("failed"), listener.outcomes);
        // Both starts come before both failures, so the two entries load side by side, yet the
        // listener is told "failed" just once.
        assertEquals(Arrays.asList("ad_event:ad_load_start", "ad_event:ad_load_start", "ad_event:ad_load_failure", "ad_event:ad_load_failure"),
                eventManager.events);
    }

    @Test
    public void lowerPrioritySuccessWaitsUntilHigherEntryFails() {
        loadManager(fakeGlobalAdManager).loadAd(activity, adSession(0, AD_INFO_A, AD_INFO_B), listener);

        fakeGlobalAdManager.tasks.get(1).succeed();
        assertTrue(listener.outcomes.isEmpty());

        fakeGlobalAdManager.tasks.get(0).fail();
        assertEquals(Collections.singletonList("loaded:unit_b"), listener.outcomes);
        // The delivered ad goes to the listener, not to the cache.
        assertTrue(adCache.isEmpty());
    }

    @Test
    public void successAfterTheOutcomeIsCachedAndServedByTheNextLoad() {
        RewardedVideoAdLoadManager loadManager = loadManager(fakeGlobalAdManager);
        loadManager.loadAd(activity, adSession(0, AD_INFO_A, AD_INFO_B), listener);
        fakeGlobalAdManager.tasks.get(0).succeed();
        FakeWrapper lateWrapper = fakeGlobalAdManager.tasks.get(1).succeed();
        // unit_a has already won, so unit_b's later wrapper is cached rather than delivered.
        assertSame(lateWrapper, adCache.get(AD_INFO_B));

        loadManager.loadAd(activity, adSession(0, AD_INFO_B), listener);

        assertEquals(Arrays.asList("loaded:unit_a", "loaded:unit_b"), listener.outcomes);
        // The second load was served from the cache with no new task, and taking the ad out left
        // the cache empty.
        assertEquals(2, fakeGlobalAdManager.tasks.size());
        assertTrue(adCache.isEmpty());
    }

    @Test
    public void timeoutCountsAsFailureAndLateSuccessIsCached() {
        loadManager(fakeGlobalAdManager).loadAd(activity, adSession(1_000, AD_INFO_A), listener);

        // Advancing the main looper's fake clock by the session's 1000 ms timeout runs the
        // timeout, which reports failure; event 0 is the load start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_000));
        assertEquals(Collections.singletonList("failed"), listener.outcomes);
        assertEquals("ad_event:ad_load_timeout", eventManager.events.get(1));

        FakeWrapper lateWrapper = fakeGlobalAdManager.tasks.get(0).succeed();
        assertEquals(Collections.singletonList("failed"), listener.outcomes);
        // The late success leaves the reported outcome unchanged but is cached.
        assertSame(lateWrapper, adCache.get(AD_INFO_A));
    }

    @Test
    public void callbacksAfterDestroyAreStale() {
        RewardedVideoAdLoadManager loadManager = loadManager(fakeGlobalAdManager);
        loadManager.loadAd(activity, adSession(0, AD_INFO_A, AD_INFO_B), listener);

        loadManager.destroy();
        // destroy destroyed the tasks the load started; the callbacks below still run because
        // FakeTask.destroy only sets a flag.
        assertTrue(fakeGlobalAdManager.tasks.get(0).isDestroyed);
        fakeGlobalAdManager.tasks.get(0).fail();
        FakeWrapper lateWrapper = fakeGlobalAdManager.tasks.get(1).succeed();

        assertTrue(listener.outcomes.isEmpty());
        // Neither late callback reaches the listener, but the late success is still cached.
        assertSame(lateWrapper, adCache.get(AD_INFO_B));
    }
}
