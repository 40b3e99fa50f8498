/*
 * Replacement shop server for tests and local runs (not part of the app). The app's real shop
 * servers can't be reached here, so this one serves the endpoints that the app's Retrofit
 * interfaces and its store-mode GraphQL operations call, with the JSON shapes the app's models
 * read. Data comes from stubs/server/data/shop-data.json; all state lives in memory.
 *
 * This file: start/stop, the HTTP plumbing, the route table and small JSON helpers.
 * Start it with `java -cp <gson.jar>:<classes> stubs.server.ShopServer [port]` or, in-process,
 * `ShopServer.start(0)` (returns the base URL) and `ShopServer.stop()`.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ShopServer {
    public static final int DEFAULT_PORT = 8089;
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static HttpServer server;
    private static ExecutorService executor;
    private static ShopState state;
    private static final List<Route> ROUTES = new ArrayList<>();

    public static void main(String[] args) throws IOException {
        int port = Integer.getInteger("shop.server.port", DEFAULT_PORT);
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--port") && i + 1 < args.length) port = Integer.parseInt(args[++i]);
            else if (args[i].matches("\\d+")) port = Integer.parseInt(args[i]);
        }
        System.out.println("Shop server listening on " + start(port));
    }

    /** Starts on 127.0.0.1:port (0 picks a free port) and returns the base URL, e.g. http://127.0.0.1:8089/ */
    public static synchronized String start(int port) throws IOException {
        if (server != null) return baseUrl();
        state = new ShopState(ShopState.loadData());
        if (ROUTES.isEmpty()) {
            AccountApi.routes();
            CatalogApi.routes();
            CartApi.routes();
            ReleasesStoresOrdersApi.routes();
            StoreModeGraphQl.routes();
            PickupApi.routes();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ShopServer::handle);
        executor = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "shop-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
        return baseUrl();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        if (executor != null) executor.shutdownNow();
        server = null;
        executor = null;
        state = null;
    }

    public static String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static int port() {
        return server.getAddress().getPort();
    }

    static ShopState state() {
        return state;
    }

    /** Called by ShopState's constructor, so prices can be formatted while the data loads. */
    static void bind(ShopState s) {
        state = s;
    }

    // ---------------------------------------------------------------- routing

    interface Handler {
        Object handle(Req req) throws ApiError;
    }

    private record Route(String method, Pattern pattern, Handler handler) {}

    /** Registers a route; {name} in the path matches one segment, {name*} the rest of the path. */
    static void route(String method, String path, Handler handler) {
        String rx = path.replaceAll("\\{(\\w+)\\*}", "(?<$1>.*)").replaceAll("\\{(\\w+)}", "(?<$1>[^/]+)");
        ROUTES.add(new Route(method, Pattern.compile(rx), handler));
    }

    /** An error answered in the shape the app's ErrorResponse reads: {"errors":[{code,message,...}]}. */
    static final class ApiError extends Exception {
        final int status;
        final int code;
        final String type;

        ApiError(int status, int code, String type, String message) {
            super(message);
            this.status = status;
            this.code = code;
            this.type = type;
        }

        JsonObject body() {
            JsonObject e = obj("code", code, "message", getMessage(), "title", type, "type", type);
            return obj("errors", arr(e));
        }
    }

    static ApiError badRequest(int code, String message) {
        return new ApiError(400, code, "ValidationError", message);
    }

    static ApiError notFound(String message) {
        return new ApiError(404, 10404, "NotFoundError", message);
    }

    /** A raw body (not JSON-encoded), e.g. JSONP or an image. */
    record Raw(String contentType, byte[] bytes) {}

    static final class Req {
        final String method;
        final String path;
        final Map<String, String> query = new LinkedHashMap<>();
        /** Every value of each query parameter, in order (e.g. the repeated Filter of Bazaarvoice queries). */
        final Map<String, List<String>> queryAll = new LinkedHashMap<>();
        final Map<String, String> params = new LinkedHashMap<>();
        final HttpExchange ex;
        final String bodyText;
        final Map<String, String> outHeaders = new LinkedHashMap<>();
        ShopState.Session session;
        int status = 200;
        private JsonElement body;

        Req(HttpExchange ex, String path, String bodyText) {
            this.ex = ex;
            this.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            this.path = path;
            this.bodyText = bodyText;
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String kv : raw.split("&")) {
                    if (kv.isEmpty()) continue;
                    int i = kv.indexOf('=');
                    String k = decode(i < 0 ? kv : kv.substring(0, i));
                    String v = i < 0 ? "" : decode(kv.substring(i + 1));
                    query.put(k, v);
                    queryAll.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
                }
            }
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        String param(String name) {
            return params.get(name);
        }

        String q(String name) {
            return query.get(name);
        }

        List<String> qAll(String name) {
            return queryAll.getOrDefault(name, List.of());
        }

        JsonObject body() {
            if (body == null) {
                try {
                    body = bodyText == null || bodyText.isBlank() ? new JsonObject() : JsonParser.parseString(bodyText);
                } catch (RuntimeException e) {
                    body = new JsonObject();
                }
            }
            return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        /** The signed-in account of this request, or null for a guest. */
        ShopState.Account account() {
            return state.accountOf(this);
        }

        /** The signed-in account; a guest gets the 401 the app's session handling reads. */
        ShopState.Account requireAccount() throws ApiError {
            ShopState.Account a = account();
            if (a == null) throw new ApiError(401, 11005, "InvalidTokenError", "Invalid access token");
            return a;
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        Object result;
        Req req = null;
        int status;
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
            if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
            String bodyText;
            try (InputStream in = ex.getRequestBody()) {
                bodyText = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            req = new Req(ex, path, bodyText);
            // A bot-protection token (x-kpsdk-ct) is answered with a fresh one, as the protection server refreshes a
            // token it accepts; the fresh token is the one received with ".r" added, so the app's next token tells
            // which token this server saw.
            String protectionToken = req.header("x-kpsdk-ct");
            if (protectionToken != null) req.outHeaders.put("x-kpsdk-ct", protectionToken + ".r");
            Object found = null;
            boolean pathKnown = false;
            synchronized (state) {
                state.bindSession(req);
                for (Route r : ROUTES) {
                    Matcher m = r.pattern.matcher(path);
                    if (!m.matches()) continue;
                    pathKnown = true;
                    if (!r.method.equals(req.method)) continue;
                    for (String g : groupNames(r.pattern)) req.params.put(g, m.group(g));
                    found = r.handler.handle(req);
                    if (found == null) found = new JsonObject();
                    break;
                }
            }
            if (found == null) {
                throw pathKnown ? new ApiError(405, 10405, "MethodNotAllowed", "Method not allowed: " + req.method)
                        : notFound("No such endpoint: " + path);
            }
            result = found;
            status = req.status;
        } catch (ApiError e) {
            result = e.body();
            status = e.status;
        } catch (RuntimeException e) {
            e.printStackTrace();
            result = new ApiError(500, 50000, "ServerError", String.valueOf(e)).body();
            status = 500;
        }
        String contentType = "application/json; charset=utf-8";
        byte[] bytes;
        if (result instanceof Raw raw) {
            contentType = raw.contentType();
            bytes = raw.bytes();
        } else {
            bytes = GSON.toJson(result instanceof JsonElement el ? el : GSON.toJsonTree(result)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", contentType);
        if (req != null) req.outHeaders.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static final Pattern GROUP = Pattern.compile("\\(\\?<(\\w+)>");

    private static List<String> groupNames(Pattern p) {
        List<String> names = new ArrayList<>();
        Matcher m = GROUP.matcher(p.pattern());
        while (m.find()) names.add(m.group(1));
        return names;
    }

    // ---------------------------------------------------------------- JSON helpers

    /** Builds an object from key/value pairs; null values are left out, JsonNull.INSTANCE is written as null. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v != null) o.add((String) kv[i], json(v));
        }
        return o;
    }

    static JsonArray arr(Object... items) {
        JsonArray a = new JsonArray();
        for (Object v : items) a.add(json(v));
        return a;
    }

    static JsonArray arrOf(Iterable<?> items) {
        JsonArray a = new JsonArray();
        for (Object v : items) a.add(json(v));
        return a;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof String s) return new JsonPrimitive(s);
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        return GSON.toJsonTree(v);
    }

    static String str(JsonObject o, String key) {
        if (o == null) return null;
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String str(JsonObject o, String key, String def) {
        String s = str(o, key);
        return s == null ? def : s;
    }

    static double num(JsonObject o, String key, double def) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return def;
        try {
            return e.getAsDouble();
        } catch (RuntimeException ex) {
            return def;
        }
    }

    static boolean bool(JsonObject o, String key, boolean def) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? def : e.getAsBoolean();
    }

    static JsonObject o(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static JsonArray a(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : a) if (e.isJsonObject()) list.add(e.getAsJsonObject());
        return list;
    }

    static List<String> strings(JsonArray a) {
        List<String> list = new ArrayList<>();
        for (JsonElement e : a) if (!e.isJsonNull()) list.add(e.getAsString());
        return list;
    }

    static double round2(double v) {
        return Math.round(v * 100.0) / 100.0;
    }

    /** {currencyIso, formattedValue, value} as the app's price models read it. */
    static JsonObject price(double value) {
        return obj("currencyIso", state.currency(), "formattedValue", state.format(value), "value", round2(value));
    }

    private ShopServer() {}
}
