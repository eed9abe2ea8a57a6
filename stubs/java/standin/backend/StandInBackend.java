// Stand-in of the app's backend (the real one can't be had): a plain HTTP server on this machine that answers from a JSON data file.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Routes come from the data files (the one named and every other *.json beside it, one a part of the app): an object whose keys are "METHOD /path" (the path without its query; a key ending in
 * "*" matches every path that starts with what precedes it) and whose values are the JSON bodies answered with 200.
 * A write (POST, PUT, PATCH) to a path keeps its JSON object body (a form's fields count as one): later GETs of that
 * path answer the route's body with the written fields laid over it. DELETE forgets what was written. Anything else is a 404 with an empty JSON object.
 * A route's body may carry "_headers" (an object of response headers, e.g. the tokens a sign-in answer holds in headers)
 * and then "_body" (the JSON body answered).
 * A write's route may also carry "_effects": what the write changes in the answers of other routes, each an object with
 * "read" (the key of the route it changes), "at" (the dotted path of an array, object or field in that route's body, "" for
 * the body itself; a number steps into an array), "op" and "value" (what to lay in; without it, the write's JSON body):
 *   "append" adds the value to the array; "merge" lays the value's fields over the object; "set" puts the value there;
 *   "add" adds the value (a number or numeric text, e.g. "-{body.amount.value}") to the number there, kept as text if it was;
 *   "remove" drops from the array the items whose field "key" (a dotted path) equals the value (without it, the last
 *   segment of the path).
 * An effect with "from" ({"read", "at", "key", "equals"}) takes as its value a copy of the item of that route's array whose
 * field "key" equals "equals" (e.g. the top-up bought, "{path}", from the available list), with "value"'s fields laid over
 * it; when no item matches, the effect does nothing.
 * An effect with "when" (an object) applies only to a write whose JSON body has those fields (dotted paths) with those values.
 * The text of an effect's "value" and "equals" and of a route's answer may hold placeholders, filled from the call: "{path}"
 * (the path's last segment), "{body.a.0.b}" (that field of the JSON body), "{query.q}" (a query parameter); "{...|text}"
 * gives text when the field is missing or empty.
 * A route with "_filter" ({"at", "param", "fields", "count"}) answers only the items of the array at "at" whose "fields" hold
 * every word of the query parameter "param" (ignoring case; all items when it is empty), and their number at "count".
 * A route's body with "_status" is answered with that HTTP status (and "_body", or an empty object). A test lays a route over
 * a key for one call with {@link #once}: e.g. a 401 that the next call of that route gets, the data file's route after it.
 * A route {"_bytes": n} answers n bytes instead of JSON and reads what is sent without keeping it (the speed test's
 * download and upload); with "_rate" (bytes a second) it answers at that pace, as a network would. Its call is logged with
 * the count of bytes sent.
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

    synchronized JsonElement answer(String method, String path, String query, String body) {
        calls.add(method + " " + path + " " + body);
        Call call = new Call(path, params(query), json(body));
        if (method.equals("POST") || method.equals("PUT") || method.equals("PATCH")) {
            if (call.body != null && call.body.isJsonObject()) {
                written.computeIfAbsent(path, p -> new JsonObject());
                call.body.getAsJsonObject().entrySet().forEach(e -> written.get(path).add(e.getKey(), e.getValue()));
            }
        } else if (method.equals("DELETE")) {
            written.remove(path);
        }
        JsonElement route = once.containsKey(method + " " + path) ? once.remove(method + " " + path) : route(method + " " + path);
        if (route != null && route.isJsonObject() && route.getAsJsonObject().has("_effects")) {
            for (JsonElement effect : route.getAsJsonObject().getAsJsonArray("_effects")) apply(effect.getAsJsonObject(), call);
            JsonObject answer = route.getAsJsonObject().deepCopy();
            answer.remove("_effects");
            route = answer.has("_headers") ? answer : answer.get("_body");
        }
        route = filter(fill(route, call), call);
        if (method.equals("GET") && written.containsKey(path)) {
            JsonObject merged = route != null && route.isJsonObject() ? route.getAsJsonObject().deepCopy() : new JsonObject();
            written.get(path).entrySet().forEach(e -> merged.add(e.getKey(), e.getValue()));
            return merged;
        }
        return route;
    }

    /** Lays what a write changes into the route that [effect] names (see the class comment). */
    private void apply(JsonObject effect, Call call) {
        if (effect.has("when") && !effect.getAsJsonObject("when").entrySet().stream().allMatch(e -> e.getValue().equals(field(call.body, e.getKey())))) return;
        JsonElement value = effect.has("value") ? fill(effect.get("value"), call) : call.body;
        if (effect.has("from")) {
            JsonObject from = effect.getAsJsonObject("from");
            JsonElement list = field(body(routes.get(from.get("read").getAsString())), from.has("at") ? from.get("at").getAsString() : "");
            JsonElement item = list == null || !list.isJsonArray() ? null : list.getAsJsonArray().asList().stream()
                    .filter(i -> same(field(i, from.get("key").getAsString()), fill(from.get("equals"), call))).findFirst().orElse(null);
            if (item == null) return;
            JsonObject copy = item.deepCopy().getAsJsonObject();
            if (effect.has("value") && value.isJsonObject()) value.getAsJsonObject().entrySet().forEach(e -> copy.add(e.getKey(), e.getValue()));
            value = copy;
        }
        String at = effect.has("at") ? effect.get("at").getAsString() : "";
        JsonElement read = body(routes.get(effect.get("read").getAsString()));
        JsonElement parent = field(read, at.contains(".") ? at.substring(0, at.lastIndexOf('.')) : "");
        JsonElement target = field(read, at);
        String last = at.substring(at.lastIndexOf('.') + 1);
        JsonElement into = target;
        switch (effect.get("op").getAsString()) {
            case "append" -> { if (target != null && target.isJsonArray() && value != null) target.getAsJsonArray().add(value); }
            case "merge" -> {
                if (target != null && target.isJsonObject() && value != null && value.isJsonObject())
                    value.getAsJsonObject().entrySet().forEach(e -> into.getAsJsonObject().add(e.getKey(), e.getValue()));
            }
            case "set" -> { if (!at.isEmpty()) put(parent, last, value); }
            case "add" -> {
                if (target == null || !target.isJsonPrimitive() || value == null || !value.isJsonPrimitive()) return;
                BigDecimal sum = target.getAsBigDecimal().add(value.getAsBigDecimal());
                put(parent, last, target.getAsJsonPrimitive().isString() ? new JsonPrimitive(sum.toPlainString()) : new JsonPrimitive(sum));
            }
            case "remove" -> {
                if (target == null || !target.isJsonArray()) return;
                String key = effect.get("key").getAsString();
                JsonElement match = value != null && value.isJsonPrimitive() ? value : new JsonPrimitive(call.path.substring(call.path.lastIndexOf('/') + 1));
                target.getAsJsonArray().asList().removeIf(item -> same(field(item, key), match));
            }
            default -> throw new IllegalArgumentException("unknown effect " + effect);
        }
    }

    /** What a call sent: its path, query parameters and JSON body (null when it is none). */
    private record Call(String path, Map<String, String> params, JsonElement body) {}

    private static final Pattern PLACEHOLDER = Pattern.compile("\\{(path|body\\.[^}|]+|query\\.[^}|]+)(?:\\|([^}]*))?}");

    /** [value] with its placeholders filled from [call] (see the class comment); other text stays as it is. */
    private static JsonElement fill(JsonElement value, Call call) {
        if (value != null && value.isJsonArray()) {
            JsonArray filled = new JsonArray();
            value.getAsJsonArray().forEach(e -> filled.add(fill(e, call)));
            return filled;
        }
        if (value != null && value.isJsonObject()) {
            JsonObject filled = new JsonObject();
            value.getAsJsonObject().entrySet().forEach(e -> filled.add(e.getKey(), fill(e.getValue(), call)));
            return filled;
        }
        if (value == null || !value.isJsonPrimitive() || !value.getAsJsonPrimitive().isString() || !value.getAsString().contains("{")) return value;
        return new JsonPrimitive(PLACEHOLDER.matcher(value.getAsString()).replaceAll(m -> {
            String name = m.group(1);
            JsonElement field = name.equals("path") ? new JsonPrimitive(call.path.substring(call.path.lastIndexOf('/') + 1))
                    : name.startsWith("query.") ? (call.params.containsKey(name.substring(6)) ? new JsonPrimitive(call.params.get(name.substring(6))) : null)
                    : field(call.body, name.substring(5));
            String text = field == null || field.isJsonNull() ? "" : field.isJsonPrimitive() ? field.getAsString() : field.toString();
            return Matcher.quoteReplacement(text.isEmpty() && m.group(2) != null ? m.group(2) : text);
        }));
    }

    /** [route]'s answer with only the items that its "_filter" keeps (see the class comment). */
    private static JsonElement filter(JsonElement route, Call call) {
        if (route == null || !route.isJsonObject() || !route.getAsJsonObject().has("_filter")) return route;
        JsonObject answer = route.getAsJsonObject();
        JsonObject filter = answer.remove("_filter").getAsJsonObject();
        JsonElement items = field(answer, filter.get("at").getAsString());
        String[] words = call.params.getOrDefault(filter.get("param").getAsString(), "").toLowerCase(Locale.ROOT).trim().split("\\s+");
        if (items == null || !items.isJsonArray()) return answer;
        items.getAsJsonArray().asList().removeIf(item -> {
            StringBuilder text = new StringBuilder();
            filter.getAsJsonArray("fields").forEach(f -> text.append(' ').append(field(item, f.getAsString())));
            return !Arrays.stream(words).allMatch(w -> text.toString().toLowerCase(Locale.ROOT).contains(w));
        });
        if (filter.has("count")) answer.addProperty(filter.get("count").getAsString(), items.getAsJsonArray().size());
        return answer;
    }

    /** The element at the dotted [path] below [e] ("" for [e] itself; a number steps into an array), or null. */
    private static JsonElement field(JsonElement e, String path) {
        for (String step : path.isEmpty() ? new String[0] : path.split("\\.")) {
            if (e != null && e.isJsonObject()) e = e.getAsJsonObject().get(step);
            else if (e != null && e.isJsonArray() && step.matches("\\d+") && Integer.parseInt(step) < e.getAsJsonArray().size()) e = e.getAsJsonArray().get(Integer.parseInt(step));
            else return null;
        }
        return e;
    }

    private static void put(JsonElement parent, String name, JsonElement value) {
        if (parent != null && parent.isJsonObject()) parent.getAsJsonObject().add(name, value);
        else if (parent != null && parent.isJsonArray() && name.matches("\\d+")) parent.getAsJsonArray().set(Integer.parseInt(name), value);
    }

    private static boolean same(JsonElement a, JsonElement b) {
        return a != null && b != null && a.isJsonPrimitive() && b.isJsonPrimitive() && a.getAsString().equals(b.getAsString());
    }

    /** A route's body: its "_body" when it has one. */
    private static JsonElement body(JsonElement route) {
        return route != null && route.isJsonObject() && route.getAsJsonObject().has("_body") ? route.getAsJsonObject().get("_body") : route;
    }

    /** A query string's parameters, decoded. */
    private static Map<String, String> params(String query) {
        Map<String, String> params = new HashMap<>();
        for (String pair : query == null || query.isEmpty() ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }

    /** A write's body as JSON; a form's fields as a JSON object (the care server's calls send forms); null for other text. */
    private static JsonElement json(String body) {
        try {
            return body.isBlank() ? null : JsonParser.parseString(body);
        } catch (JsonParseException e) {
            if (!body.contains("=")) return null;
            JsonObject form = new JsonObject();
            params(body.trim()).forEach(form::addProperty);
            return form;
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
            int rate = bytes.getAsJsonObject().has("_rate") ? bytes.getAsJsonObject().get("_rate").getAsInt() : 0;
            new Thread(() -> bytes(exchange, n, rate)).start();
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonElement answer = answer(exchange.getRequestMethod(), exchange.getRequestURI().getPath(), exchange.getRequestURI().getRawQuery(), body);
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

    /**
     * Answers n bytes, [rate] a second (0: as fast as it can), and reads the request body to its end (or until the client
     * stops sending), keeping only its length.
     */
    private void bytes(HttpExchange exchange, int n, int rate) {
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
            long start = System.nanoTime();
            int chunk = rate > 0 ? Math.max(1, Math.min(buffer.length, rate / 50)) : buffer.length;
            for (long done = 0; done < n; ) {
                int part = (int) Math.min(n - done, chunk);
                os.write(buffer, 0, part);
                done += part;
                if (rate > 0) {
                    os.flush();
                    long wait = start + done * 1_000_000_000L / rate - System.nanoTime();
                    if (wait > 0) Thread.sleep(wait / 1_000_000, (int) (wait % 1_000_000));
                }
            }
        } catch (IOException | InterruptedException stopped) {
            // the download test stops reading when its time is up
        }
    }

    public static void main(String[] args) throws IOException {
        StandInBackend backend = new StandInBackend(Path.of(args.length > 0 ? args[0] : "stubs/backend/routes.json"));
        backend.start(args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("stand-in backend on http://127.0.0.1:" + (args.length > 1 ? args[1] : "8080"));
    }
}
