package game.buzzbreak.ballsort.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.net.Uri;

import androidx.appcompat.widget.Toolbar;
import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import game.buzzbreak.ballsort.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsTheToolbarAsActionBarAndPreloadsTheRewardedVideo() throws Exception {
        // the API server at the app's own api_base_url receives the ad events of the start
        BlockingQueue<String> received = new LinkedBlockingQueue<>();
        Application application = RuntimeEnvironment.getApplication();
        Uri apiBaseUrl = Uri.parse(application.getString(R.string.api_base_url));
        HttpServer server = HttpServer.create(new InetSocketAddress(apiBaseUrl.getHost(), apiBaseUrl.getPort()), 0);
        server.createContext("/events", exchange -> {
            received.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = controller.get();

            Toolbar toolbar = activity.findViewById(R.id.toolbar);
            assertNotNull(activity.getSupportActionBar());
            assertEquals(activity.getString(R.string.app_name), toolbar.getTitle().toString());

            JSONObject event = new JSONObject(received.poll(10, TimeUnit.SECONDS));
            assertEquals("ad_event", event.getString("name"));
            assertEquals("ad_load_start", event.getJSONObject("data").getString("event"));
            assertEquals(activity.getString(R.string.rewarded_video_placement), event.getJSONObject("data").getString("placement"));
            assertEquals(activity.getResources().getStringArray(R.array.rewarded_video_ad_unit_ids)[0],
                    event.getJSONObject("data").getString("unit_id"));
            controller.destroy();
        } finally {
            server.stop(0);
        }
    }
}
