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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/**
 * Routes come from the data files (the one named and every other *.json beside it, one a part of the app): an object whose keys are "METHOD /path" (the path without its query; a key ending in
 * "*" matches every path that starts with what precedes it) and whose values are the JSON bodies answered with 200.
 * A write (POST, PUT, PATCH) to a path keeps its JSON object body: later GETs of that path answer the route's body with
 * the written fields laid over it. DELETE forgets what was written. Anything else is a 404 with an empty JSON object.
 * A route's body may carry "_headers" (an object of response headers, e.g. the tokens a sign-in answer holds in headers)
 * and then "_body" (the JSON body answered).
 * A write's route may also carry "_effects": what the write changes in the answers of other routes, each an object with
 * "read" (the key of the route it changes), "at" (the dotted path of an array or object in that route's body, "" for the
 * body itself), "op" and "value" (what to lay in; without it, the write's JSON body):
 *   "append" adds the value to the array; "merge" lays the value's fields over the object; "set" puts the value there;
 *   "remove" drops from the array the items whose field "key" equals the value (without it, the last segment of the path).
 * An effect with "when" (an object) applies only to a write whose JSON body has those fields with those values.
 * A route's body with "_status" is answered with that HTTP status (and "_body", or an empty object). A test lays a route over
 * a key for one call with {@link #once}: e.g. a 401 that the next call of that route gets, the data file's route after it.
 * A route {"_bytes": n} answers n bytes instead of JSON and reads what is sent without keeping it (the speed test's
 * download and upload); its call is logged with the count of bytes sent.
 * Every call is logged, in order, as "METHOD path body" ({@link #calls()}).
 */
public final class StandInBackend {
    private final JsonObject routes;
    private final Map<String, JsonObject> written = new HashMap<>();
    private final List<String> calls = new ArrayList<>();
    private final Map<String, JsonElement> once = new HashMap<>();
    private HttpServer server;

    public StandInBackend(Path dataFile) throws IOException {
        routes = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        try (Stream<Path> parts = Files.list(dataFile.toAbsolutePath().getParent())) {
            for (Path part : parts.filter(p -> p.toString().endsWith(".json") && !p.equals(dataFile.toAbsolutePath())).sorted().toList()) {
                JsonParser.parseString(Files.readString(part)).getAsJsonObject().entrySet().forEach(e -> routes.add(e.getKey(), e.getValue()));
            }
        }
    }

    /** The calls received so far, in order, each as "METHOD path body". */
    public synchronized List<String> calls() {
        return new ArrayList<>(calls);
    }

    /** The next call of [key] ("METHOD /path") is answered with [route] (JSON, e.g. {"_status": 401}), later ones as before. */
    public synchronized void once(String key, String route) {
        once.put(key, JsonParser.parseString(route));
    }

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        // calls are answered side by side, as a server does: a long byte transfer (a speed test) holds up no other call
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        server.start();
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    synchronized JsonElement answer(String method, String path, String body) {
        calls.add(method + " " + path + " " + body);
        if (method.equals("POST") || method.equals("PUT") || method.equals("PATCH")) {
            JsonElement sent = json(body);
            if (sent != null && sent.isJsonObject()) {
                written.computeIfAbsent(path, p -> new JsonObject());
                sent.getAsJsonObject().entrySet().forEach(e -> written.get(path).add(e.getKey(), e.getValue()));
            }
        } else if (method.equals("DELETE")) {
            written.remove(path);
        }
        JsonElement route = once.containsKey(method + " " + path) ? once.remove(method + " " + path) : route(method + " " + path);
        if (route != null && route.isJsonObject() && route.getAsJsonObject().has("_effects")) {
            for (JsonElement effect : route.getAsJsonObject().getAsJsonArray("_effects")) apply(effect.getAsJsonObject(), path, json(body));
            JsonObject answer = route.getAsJsonObject().deepCopy();
            answer.remove("_effects");
            route = answer.has("_headers") ? answer : answer.get("_body");
        }
        if (method.equals("GET") && written.containsKey(path)) {
            JsonObject merged = route != null && route.isJsonObject() ? route.getAsJsonObject().deepCopy() : new JsonObject();
            written.get(path).entrySet().forEach(e -> merged.add(e.getKey(), e.getValue()));
            return merged;
        }
        return route;
    }

    /** Lays what a write changes into the route that [effect] names (see the class comment). */
    private void apply(JsonObject effect, String path, JsonElement sent) {
        if (effect.has("when") && !effect.getAsJsonObject("when").entrySet().stream().allMatch(e -> sent != null && sent.isJsonObject()
                && e.getValue().equals(sent.getAsJsonObject().get(e.getKey())))) return;
        JsonElement target = routes.get(effect.get("read").getAsString());
        if (target != null && target.isJsonObject() && target.getAsJsonObject().has("_body")) target = target.getAsJsonObject().get("_body");
        String at = effect.has("at") ? effect.get("at").getAsString() : "";
        JsonElement parent = null;
        String last = null;
        for (String step : at.isEmpty() ? new String[0] : at.split("\\.")) {
            parent = target;
            last = step;
            target = target == null || !target.isJsonObject() ? null : target.getAsJsonObject().get(step);
        }
        JsonElement value = effect.has("value") ? effect.get("value").deepCopy() : sent;
        JsonElement into = target;
        switch (effect.get("op").getAsString()) {
            case "append" -> { if (target != null && target.isJsonArray() && value != null) target.getAsJsonArray().add(value); }
            case "merge" -> {
                if (target != null && target.isJsonObject() && value != null && value.isJsonObject())
                    value.getAsJsonObject().entrySet().forEach(e -> into.getAsJsonObject().add(e.getKey(), e.getValue()));
            }
            case "set" -> { if (parent != null && parent.isJsonObject()) parent.getAsJsonObject().add(last, value); }
            case "remove" -> {
                if (target == null || !target.isJsonArray()) return;
                String key = effect.get("key").getAsString();
                String match = value != null && value.isJsonPrimitive() ? value.getAsString() : path.substring(path.lastIndexOf('/') + 1);
                target.getAsJsonArray().asList().removeIf(item -> item.isJsonObject() && item.getAsJsonObject().has(key)
                        && item.getAsJsonObject().get(key).getAsString().equals(match));
            }
            default -> throw new IllegalArgumentException("unknown effect " + effect);
        }
    }

    /** A write's body as JSON, or null when it is none (a form or other text). */
    private static JsonElement json(String body) {
        try {
            return body.isBlank() ? null : JsonParser.parseString(body);
        } catch (JsonParseException e) {
            return null;
        }
    }

    private synchronized JsonElement byteRoute(String key) {
        return route(key);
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
        JsonElement bytes = byteRoute(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
        if (bytes != null && bytes.isJsonObject() && bytes.getAsJsonObject().has("_bytes")) {
            // on a thread of its own: the speed test's parallel downloads all wait for their answers before reading
            int n = bytes.getAsJsonObject().get("_bytes").getAsInt();
            new Thread(() -> bytes(exchange, n)).start();
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonElement answer = answer(exchange.getRequestMethod(), exchange.getRequestURI().getPath(), body);
        int status = answer == null ? 404 : 200;
        if (answer != null && answer.isJsonObject() && answer.getAsJsonObject().has("_status")) {
            status = answer.getAsJsonObject().get("_status").getAsInt();
            answer = answer.getAsJsonObject().has("_body") ? answer.getAsJsonObject().get("_body") : new JsonObject();
        }
        if (answer != null && answer.isJsonObject() && answer.getAsJsonObject().has("_headers")) {
            answer.getAsJsonObject().getAsJsonObject("_headers").entrySet()
                    .forEach(e -> exchange.getResponseHeaders().add(e.getKey(), e.getValue().getAsString()));
            answer = answer.getAsJsonObject().get("_body");
        }
        if (answer == null) System.err.println("stand-in backend: no route for " + exchange.getRequestMethod() + " " + exchange.getRequestURI());
        byte[] out = (answer == null ? "{}" : answer.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** Answers n bytes and reads the request body to its end (or until the client stops sending), keeping only its length. */
    private void bytes(HttpExchange exchange, int n) {
        long sent = 0;
        byte[] buffer = new byte[65536];
        try {
            for (int r; (r = exchange.getRequestBody().read(buffer)) != -1; ) sent += r;
        } catch (IOException stopped) {
            // the upload test closes its connection when its time is up
        }
        synchronized (this) {
            calls.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " " + sent + " bytes");
        }
        exchange.getResponseHeaders().add("Content-Type", "application/octet-stream");
        try (OutputStream os = exchange.getResponseBody()) {
            exchange.sendResponseHeaders(200, n == 0 ? -1 : n);
            for (int left = n; left > 0; left -= buffer.length) os.write(buffer, 0, Math.min(left, buffer.length));
        } catch (IOException stopped) {
            // the download test stops reading when its time is up
        }
    }

    public static void main(String[] args) throws IOException {
        StandInBackend backend = new StandInBackend(Path.of(args.length > 0 ? args[0] : "stubs/backend/routes.json"));
        backend.start(args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("stand-in backend on http://127.0.0.1:" + (args.length > 1 ? args[1] : "8080"));
    }
}
