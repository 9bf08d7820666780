// Stand-in for the app's config server (the service behind ApiConfig.baseUrl: api/queryConfigByKey, api/getPolicyInfo).
// A tiny HTTP server on 127.0.0.1 that answers form POSTs under /m/ from a JSON file of the form
// {"<path>": {"field": "<form field>", "answers": {"<field value>": <answer JSON>, ...}}, ...}.
// Unknown path: 404; unknown field value: {"code":0,"msg":"not found"}.
// Run: java -cp <classes>:gson.jar configserver.ConfigServer <port> <jsonFile>
package configserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public final class ConfigServer {
    private static final String PREFIX = "/m/";
    private final HttpServer server;
    private final JsonObject routes;

    private ConfigServer(HttpServer server, JsonObject routes) {
        this.server = server;
        this.routes = routes;
    }

    /** Starts serving the JSON file on 127.0.0.1:port (0 = any free port). */
    public static ConfigServer start(int port, File json) throws IOException {
        JsonObject routes;
        try (Reader r = Files.newBufferedReader(json.toPath(), StandardCharsets.UTF_8)) {
            routes = JsonParser.parseReader(r).getAsJsonObject();
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ConfigServer s = new ConfigServer(http, routes);
        http.createContext(PREFIX, s::handle);
        http.start();
        return s;
    }

    /** The port it listens on. */
    public int port() {
        return server.getAddress().getPort();
    }

    /** Stops the server at once. */
    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(PREFIX.length());
            JsonElement route = routes.get(path);
            if (route == null || !route.isJsonObject()) {
                send(ex, 404, "{\"code\":0,\"msg\":\"no such path\"}");
                return;
            }
            String body;
            try (InputStream in = ex.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            Map<String, String> form = parseForm(body);
            JsonObject r = route.getAsJsonObject();
            String value = form.get(r.get("field").getAsString());
            JsonObject answers = r.getAsJsonObject("answers");
            JsonElement answer = value == null || answers == null ? null : answers.get(value);
            send(ex, 200, answer == null ? "{\"code\":0,\"msg\":\"not found\"}" : answer.toString());
        } catch (RuntimeException e) {
            send(ex, 500, "{\"code\":0,\"msg\":\"server error\"}");
        }
    }

    private static Map<String, String> parseForm(String s) {
        Map<String, String> out = new HashMap<>();
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] b = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(b);
        }
    }

    /** Command line: port jsonFile; prints the base URL it serves. */
    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: ConfigServer <port> <jsonFile>");
            System.exit(2);
        }
        ConfigServer s = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("http://127.0.0.1:" + s.port() + PREFIX);
    }
}
