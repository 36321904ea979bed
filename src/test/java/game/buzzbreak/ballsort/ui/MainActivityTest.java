/*
 * Starts MainActivity through Robolectric and checks that its toolbar is the support action bar,
 * titled with the app name. It then checks the log to confirm that the ad SDK created one rewarded
 * ad for each configured unit id and was asked to load twice.
 */
package game.buzzbreak.ballsort.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.appcompat.widget.Toolbar;

import game.buzzbreak.ballsort.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsTheToolbarAsActionBarAndPreloadsTheRewardedVideo() {
        // setup drives the activity through create, start and resume, so its start-up work runs.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertNotNull(activity.getSupportActionBar());
        assertEquals(activity.getString(R.string.app_name), toolbar.getTitle().toString());

        // the ad SDK logs each rewarded ad that it is asked to create and load
        for (String unitId : activity.getResources().getStringArray(R.array.rewarded_video_ad_unit_ids)) {
            // The trailing comma stops an id from also matching a longer id that begins with it.
            assertEquals(1, ShadowLog.getLogs().stream()
                    .filter(logItem -> logItem.msg.contains("LevelPlayRewardedAd <init> - adUnitId: " + unitId + ",")).count());
        }
        assertEquals(2, ShadowLog.getLogs().stream().filter(logItem -> logItem.msg.contains("LevelPlayRewardedAd.loadAd()")).count());
        controller.destroy();
    }
}
