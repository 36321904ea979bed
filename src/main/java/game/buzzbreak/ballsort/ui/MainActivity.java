/*
 * On creation, the activity inflates its layout, fetches the shared managers from the application
 * and creates a PreloadRewardedVideoAdManager. It then builds the rewarded video waterfall from
 * resource values and asks for a preload under a fresh AdSession. onDestroy releases that manager.
 */
package game.buzzbreak.ballsort.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import game.buzzbreak.ballsort.BallSortApplication;
import game.buzzbreak.ballsort.R;
import game.buzzbreak.ballsort.ad.base.AdSession;
import game.buzzbreak.ballsort.ad.rewarded_video.PreloadRewardedVideoAdManager;
import game.buzzbreak.ballsort.common.models.AdConfig;
import game.buzzbreak.ballsort.common.models.AdInfo;
import game.buzzbreak.ballsort.databinding.ActivitySingleFragmentBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * The launcher screen: shows activity_single_fragment with its toolbar as the action bar and
 * preloads the rewarded video.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Stamped on every AdInfo built here, because all unit ids in the resource array belong to
     * LevelPlay.
     */
    private static final String PLATFORM_LEVEL_PLAY = "level_play";
    private static final String FORMAT_REWARDED_VIDEO = "rewarded_video";

    /**
     * Created in onCreate and released in onDestroy, so it lives as long as this activity.
     */
    private PreloadRewardedVideoAdManager preloadRewardedVideoAdManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySingleFragmentBinding binding = ActivitySingleFragmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);

        // The cast throws ClassCastException unless the application object is a
        // BallSortApplication.
        BaseManager baseManager = ((BallSortApplication) getApplication()).getBaseManager();
        // The Handler is bound to the main looper, so work posted to it runs on the UI thread.
        preloadRewardedVideoAdManager = new PreloadRewardedVideoAdManager(
                baseManager.getEventManager(),
                baseManager.getGlobalAdManager(),
                new Handler(Looper.getMainLooper()),
                new WeakHashMap<>());

        // The order of the resource array becomes the waterfall order. With ids ["a", "b"], "a" is
        // index 0 and is tried first.
        List<AdInfo> adInfos = new ArrayList<>();
        for (String unitId : getResources().getStringArray(R.array.rewarded_video_ad_unit_ids)) {
            adInfos.add(new AdInfo(PLATFORM_LEVEL_PLAY, unitId));
        }
        String placement = getString(R.string.rewarded_video_placement);
        // The resource int is widened to the long that AdConfig takes. An empty array gives a
        // config with no ad infos.
        AdConfig adConfig = new AdConfig(adInfos, getResources().getInteger(R.integer.rewarded_video_timeout_in_millis));
        // A new AdSession, and so a new session id, every time the activity is created, for
        // example again after a rotation.
        preloadRewardedVideoAdManager.preload(this, placement, new AdSession(placement, FORMAT_REWARDED_VIDEO, adConfig));
    }

    @Override
    protected void onDestroy() {
        // Releases the preload manager before the superclass finishes tearing down the activity.
        preloadRewardedVideoAdManager.destroy();
        super.onDestroy();
    }
}
