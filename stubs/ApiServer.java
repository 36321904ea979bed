/*
 * Stand-in for the app's API server, which can't be had here. It accepts the app's event posts
 * (POST /events, a JSON body {"name": ..., "data": {...}}), records each one as a line on standard
 * output and answers 200 with {"status":"ok"}.
 * Start: java stubs/ApiServer.java [port]   (port 8080 by default, as res/values/strings.xml's api_base_url)
 */

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class ApiServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/events", exchange -> {
            if (!"POST".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(405, -1);
                exchange.close();
                return;
            }
            try (InputStream inputStream = exchange.getRequestBody()) {
                String event = new String(inputStream.readAllBytes(), StandardCharsets.UTF_8);
                System.out.println(event.replace('\n', ' '));
            }
            byte[] answer = "{\"status\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream outputStream = exchange.getResponseBody()) {
                outputStream.write(answer);
            }
        });
        server.start();
        System.out.println("API stand-in listening on http://localhost:" + port);
    }
}
