// Stand-in of the app's backend (the real one can't be had): a plain HTTP server on this machine that answers from a JSON data file.
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

/**
 * Routes come from the data file: an object whose keys are "METHOD /path" (the path without its query; a key ending in
 * "*" matches every path that starts with what precedes it) and whose values are the JSON bodies answered with 200.
 * A write (POST, PUT, PATCH) to a path keeps its JSON object body: later GETs of that path answer the route's body with
 * the written fields laid over it. DELETE forgets what was written. Anything else is a 404 with an empty JSON object.
 * A route's body may carry "_headers" (an object of response headers, e.g. the tokens a sign-in answer holds in headers)
 * and then "_body" (the JSON body answered).
 */
public final class StandInBackend {
    private final JsonObject routes;
    private final Map<String, JsonObject> written = new HashMap<>();
    private HttpServer server;

    public StandInBackend(Path dataFile) throws IOException {
        routes = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
    }

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    synchronized JsonElement answer(String method, String path, String body) {
        if (method.equals("POST") || method.equals("PUT") || method.equals("PATCH")) {
            JsonElement sent = json(body);
            if (sent != null && sent.isJsonObject()) {
                written.computeIfAbsent(path, p -> new JsonObject());
                sent.getAsJsonObject().entrySet().forEach(e -> written.get(path).add(e.getKey(), e.getValue()));
            }
        } else if (method.equals("DELETE")) {
            written.remove(path);
        }
        JsonElement route = route(method + " " + path);
        if (method.equals("GET") && written.containsKey(path)) {
            JsonObject merged = route != null && route.isJsonObject() ? route.getAsJsonObject().deepCopy() : new JsonObject();
            written.get(path).entrySet().forEach(e -> merged.add(e.getKey(), e.getValue()));
            return merged;
        }
        return route;
    }

    /** A write's body as JSON, or null when it is none (a form or other text). */
    private static JsonElement json(String body) {
        try {
            return body.isBlank() ? null : JsonParser.parseString(body);
        } catch (JsonParseException e) {
            return null;
        }
    }

    private JsonElement route(String key) {
        if (routes.has(key)) return routes.get(key);
        String best = null;
        for (String k : routes.keySet()) {
            if (k.endsWith("*") && key.startsWith(k.substring(0, k.length() - 1)) && (best == null || k.length() > best.length())) best = k;
        }
        return best == null ? null : routes.get(best);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonElement answer = answer(exchange.getRequestMethod(), exchange.getRequestURI().getPath(), body);
        if (answer != null && answer.isJsonObject() && answer.getAsJsonObject().has("_headers")) {
            answer.getAsJsonObject().getAsJsonObject("_headers").entrySet()
                    .forEach(e -> exchange.getResponseHeaders().add(e.getKey(), e.getValue().getAsString()));
            answer = answer.getAsJsonObject().get("_body");
        }
        if (answer == null) System.err.println("stand-in backend: no route for " + exchange.getRequestMethod() + " " + exchange.getRequestURI());
        byte[] out = (answer == null ? "{}" : answer.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    public static void main(String[] args) throws IOException {
        StandInBackend backend = new StandInBackend(Path.of(args.length > 0 ? args[0] : "stubs/backend/routes.json"));
        backend.start(args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("stand-in backend on http://127.0.0.1:" + (args.length > 1 ? args[1] : "8080"));
    }
}
