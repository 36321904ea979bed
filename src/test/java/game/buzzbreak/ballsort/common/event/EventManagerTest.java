/*
 * Tests that EventManager.logEvent sends each event through an EventTaskExecutor to an ApiRequest
 * base URL as a JSON body with "name" and "data". Here that URL points at a local HttpServer. A
 * second test checks that an error answer is written to the log under the tag EventTaskExecutor
 * instead of being thrown. The server thread hands each body to the test thread through the
 * received queue. The post itself runs on the single-thread executor, so tests wait on the queue
 * or on the executor before asserting.
 */
package game.buzzbreak.ballsort.common.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import game.buzzbreak.ballsort.common.api.ApiRequest;
import game.buzzbreak.ballsort.common.api.EventTaskExecutor;
import game.buzzbreak.ballsort.common.data.AuthManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class EventManagerTest {

    private final BlockingQueue<String> received = new LinkedBlockingQueue<>();
    private final ExecutorService executorService = Executors.newSingleThreadExecutor();
    private HttpServer server;

    /** Starts a local API server that keeps each posted body and answers with the given code. */
    private EventManager eventManagerPostingTo(int responseCode) throws IOException {
        // Port 0 lets the system pick a free port, which is read back below to build the base URL.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/events", exchange -> {
            received.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // A length of -1 sends the status with no response body.
            exchange.sendResponseHeaders(responseCode, -1);
            exchange.close();
        });
        server.start();
        ApiRequest apiRequest = new ApiRequest("http://localhost:" + server.getAddress().getPort());
        return new EventManager(RuntimeEnvironment.getApplication(), new AuthManager(),
                new EventTaskExecutor(executorService, apiRequest));
    }

    @After
    public void tearDown() {
        server.stop(0);
        // shutdownNow also interrupts any post still running.
        executorService.shutdownNow();
    }

    @Test
    public void logEventPostsNameAndDataToTheApi() throws Exception {
        Map<String, Object> eventData = new HashMap<>();
        eventData.put("event", "ad_load_start");
        // An int, read back with getInt, so the test also checks that numbers keep their type in
        // the posted JSON.
        eventData.put("ad_info_index", 1);
        eventManagerPostingTo(200).logEvent("ad_event", eventData);

        // Waits up to ten seconds for the server to receive the post; poll gives null if none
        // came.
        JSONObject event = new JSONObject(received.poll(10, TimeUnit.SECONDS));
        assertEquals("ad_event", event.getString("name"));
        assertEquals("ad_load_start", event.getJSONObject("data").getString("event"));
        assertEquals(1, event.getJSONObject("data").getInt("ad_info_index"));
    }

    @Test
    public void failedPostIsLoggedNotThrown() throws Exception {
        eventManagerPostingTo(500).logEvent("ad_event", new HashMap<>());
        received.poll(10, TimeUnit.SECONDS);
        executorService.shutdown();
        // The request reaching the server does not mean the executor has logged yet; shutting down
        // and waiting for termination ensures its task, and so its log call, has finished.
        assertTrue(executorService.awaitTermination(10, TimeUnit.SECONDS));

        ShadowLog.LogItem logItem = ShadowLog.getLogsForTag("EventTaskExecutor").get(0);
        assertEquals("Failed to post event ad_event", logItem.msg);
    }
}
