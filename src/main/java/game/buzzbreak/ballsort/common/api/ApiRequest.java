/*
 * Sends one JSON POST per call to the base URL plus a path. It checks only the status code and
 * never reads the response body.
 */
package game.buzzbreak.ballsort.common.api;

import androidx.annotation.NonNull;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The app's HTTP client for its API server: posts JSON bodies under the server's base URL.
 */
public class ApiRequest {

    private final String baseUrl;

    public ApiRequest(@NonNull String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * Blocks until the server answers, so it is called off the main thread. Any answer but 2xx
     * throws IOException.
     */
    public void post(@NonNull String path, @NonNull JSONObject body) throws IOException {
        // The path is joined by plain concatenation. With a base URL that has no trailing slash, a
        // path such as "/events" must bring its own leading slash.
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            // try-with-resources closes the body stream before getResponseCode reads the answer.
            try (OutputStream outputStream = connection.getOutputStream()) {
                outputStream.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int responseCode = connection.getResponseCode();
            // Integer division keeps the status class. For example, 204 / 100 is 2 and passes,
            // while 404 / 100 is 4 and 302 / 100 is 3, so both of those throw.
            if (responseCode / 100 != 2) {
                throw new IOException("POST " + path + " answered " + responseCode);
            }
        } finally {
            // Runs on success and on every exception, so the connection is released either way.
            connection.disconnect();
        }
    }
}
