// Stand-in for the app's backend (api.service.example, not to be had) and the OSS bucket its upload
// token points at: a small HTTP server on this machine's loopback address, on the JDK's own
// com.sun.net.httpserver, serving the endpoints of data/remote/ApiService with their behaviour kept
// in memory for one run. It also stands in for billing: every order stays unpaid; only a test's own
// call to markPaid pays one. WeChat's own server is not had: a WeChat sign-in code names a WeChat user
// (Store.openid), whom WeChat sign-in signs in (made on first use) and binding ties to the signed-in user.
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LocalBackend {
    /** The settings data/remote/ApiConfig reads; start() points them at this server. */
    public static final String BASE_URL_SETTING = "solnodor.api.base_url";
    public static final String OSS_ENDPOINT_SETTING = "solnodor.oss.endpoint";

    static final long ACCESS_TOKEN_SECONDS = 86400L;
    static final int PAGE_SIZE = 500;
    /** Free storage per account, in MB (StorageResponse reports MB). */
    static final double STORAGE_TOTAL_MB = 1024.0;

    private static LocalBackend running;

    private final HttpServer server;
    final Gson gson = new GsonBuilder().serializeNulls().create();
    final Store store = new Store();
    private final List<Route> routes = new ArrayList<>();

    /** Starts the server once per run (per class loader) and points the settings at it. */
    public static synchronized LocalBackend start() {
        if (running == null) {
            try {
                running = new LocalBackend();
            } catch (IOException e) {
                throw new IllegalStateException("local backend could not start", e);
            }
        }
        System.setProperty(BASE_URL_SETTING, running.baseUrl());
        System.setProperty(OSS_ENDPOINT_SETTING, running.ossEndpoint());
        return running;
    }

    private LocalBackend() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "local-backend");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::handle);
        Api.register(this);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** OSS endpoint: an IP host, so the OSS SDK puts objects path-style at /{bucket}/{key}. */
    public String ossEndpoint() {
        return baseUrl();
    }

    public synchronized void stop() {
        server.stop(0);
        if (running == this) {
            running = null;
            System.clearProperty(BASE_URL_SETTING);
            System.clearProperty(OSS_ENDPOINT_SETTING);
        }
    }

    // ---- Calls for tests only: what a real backend would do on its own side ----

    /** Marks a VIP or audio order paid, as the payment provider's notice would. */
    public void markPaid(long orderId) {
        synchronized (store) {
            store.markPaid(orderId);
        }
    }

    /** Lets every access token run out, so the next call needs /v2/refresh_token. */
    public void expireAccessTokens() {
        synchronized (store) {
            store.expireAccessTokens();
        }
    }

    /** Publishes an open notification, its link [actionUrl], that GET /v1/notifications hands out. */
    public long postNotification(String title, String message, String actionUrl) {
        synchronized (store) {
            return store.postNotification(title, message, actionUrl);
        }
    }

    /** An admin's reply on a feedback thread. */
    public void replyAsAdmin(long feedbackId, String content) {
        synchronized (store) {
            store.replyFeedback(feedbackId, content, "", true);
        }
    }

    /** Gives the user a print coupon (as the service does for shares and referrals); returns its id. */
    public long giveCoupon(String email, long discount, long over, String desc) {
        synchronized (store) {
            Map<String, Object> user = store.userByEmail(email);
            if (user == null) throw new IllegalArgumentException("no user " + email);
            return (Long) store.insert("coupons", Store.map("user_id", user.get("id"), "discount", discount, "over", over,
                    "ctype", 0L, "desc", desc, "from", "Solnodor", "code", UUID.randomUUID().toString().substring(0, 8))).get("id");
        }
    }

    /** Ends the user's free audio trial: without the audio right, the audio list then holds the trial-end audio. */
    public void endAudioTrial(String email) {
        synchronized (store) {
            Map<String, Object> user = store.userByEmail(email);
            if (user == null) throw new IllegalArgumentException("no user " + email);
            user.put("_audio_trial_over", true);
        }
    }

    /** Gives the user the audio right, as a paid audio order does. */
    public void giveAudioRight(String email) {
        synchronized (store) {
            Map<String, Object> user = store.userByEmail(email);
            if (user == null) throw new IllegalArgumentException("no user " + email);
            user.put("_audio_right", true);
        }
    }

    /** Ships a book order and adds a tracking step. */
    public void shipBookOrder(long bookOrderId, String company, String number, String step) {
        synchronized (store) {
            store.shipBookOrder(bookOrderId, company, number, step);
        }
    }

    /** Finishes every sample (book PDF) still being made, as the server does once it has made them. */
    public void finishSamples() {
        synchronized (store) {
            Printing.finishSamples(this, true);
        }
    }

    /** Finishes every growth movie still being made, as the server does once it has made them. */
    public void finishMovies() {
        synchronized (store) {
            OldAppApi.finishMovies(this, true);
        }
    }

    /** The push vendor a device token was registered with, or null when it is not registered. */
    public String deviceVendor(String deviceToken) {
        synchronized (store) {
            for (Map<String, Object> d : store.rows("devices")) {
                if (deviceToken.equals(d.get("device_token"))) return String.valueOf(d.get("vendor"));
            }
            return null;
        }
    }

    /** Publishes a release of the app, as its maker would: its package goes to the bucket, and the update
     *  description (GET /android_app_upgrade.json) names it from then on. */
    public void publishRelease(long versionCode, String versionName, String notes, byte[] apk) {
        synchronized (store) {
            String key = "releases/solnodor-" + versionName + ".apk";
            store.ossObjects.put(key, apk);
            store.insert("releases", Store.map("version_code", versionCode, "version_name", versionName, "notes", notes, "_apk_key", key));
        }
    }

    /** Bytes stored under an OSS object key, or null. */
    public byte[] ossObject(String key) {
        synchronized (store) {
            return store.ossObject(key);
        }
    }

    // ---- HTTP ----

    interface Handler {
        Reply handle(Call call);
    }

    static final class Route {
        final String method;
        final Pattern path;
        final boolean needsUser;
        final Handler handler;

        Route(String method, String path, boolean needsUser, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.needsUser = needsUser;
            this.handler = handler;
        }
    }

    /** One request: its parameters, path groups, caller and raw body. */
    static final class Call {
        String method;
        Matcher match;
        Params params;
        Map<String, Object> user;
        HttpExchange exchange;
        byte[] body;

        String group(int i) {
            return match.group(i);
        }
    }

    static final class Reply {
        final int status;
        final Object json;
        final byte[] bytes;
        final String contentType;

        Reply(int status, Object json, byte[] bytes, String contentType) {
            this.status = status;
            this.json = json;
            this.bytes = bytes;
            this.contentType = contentType;
        }

        static Reply ok(Object json) {
            return new Reply(200, json, null, null);
        }

        static Reply status(int status, Object json) {
            return new Reply(status, json, null, null);
        }

        static Reply raw(int status, byte[] bytes, String contentType) {
            return new Reply(status, null, bytes, contentType);
        }
    }

    void route(String method, String path, boolean needsUser, Handler handler) {
        routes.add(new Route(method, path, needsUser, handler));
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            byte[] body = readAll(exchange.getRequestBody());
            reply = dispatch(exchange, body);
        } catch (RuntimeException e) {
            reply = Reply.status(500, Store.map("success", false, "error", String.valueOf(e)));
        }
        byte[] out = reply.bytes != null ? reply.bytes
                : reply.json == null ? new byte[0] : gson.toJson(reply.json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type",
                reply.contentType != null ? reply.contentType : "application/json; charset=utf-8");
        if (!exchange.getRequestURI().getPath().startsWith("/v")) {
            exchange.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
            exchange.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(out)) + "\"");
        }
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(reply.status, head || out.length == 0 ? -1 : out.length);
        if (!head && out.length > 0) {
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        }
        exchange.close();
    }

    private Reply dispatch(HttpExchange exchange, byte[] body) {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.path.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(method)) continue;
            Call call = new Call();
            call.method = method;
            call.match = m;
            call.exchange = exchange;
            call.body = body;
            call.params = Params.parse(exchange.getRequestURI().getRawQuery(),
                    exchange.getRequestHeaders().getFirst("Content-Type"), "PUT".equals(method) ? new byte[0] : body);
            synchronized (store) {
                call.user = store.userForToken(bearer(exchange), call.params.str("authentication_token"));
                if (route.needsUser && call.user == null) {
                    return Reply.status(401, Store.map("success", false, "error", "unauthorized"));
                }
                return route.handler.handle(call);
            }
        }
        return Reply.status(pathKnown ? 405 : 404, Store.map("success", false, "error", "no route " + method + " " + path));
    }

    private static String bearer(HttpExchange exchange) {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) return null;
        return auth.substring("Bearer ".length()).trim();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream is = in) {
            return is.readAllBytes();
        }
    }

    /** Server time as the app reads it back: ISO-8601 UTC with milliseconds, strictly rising. */
    static final class Clock {
        private static final DateTimeFormatter FORMAT =
                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
        private long last;

        String now() {
            long t = Math.max(System.currentTimeMillis(), last + 1);
            last = t;
            return FORMAT.format(Instant.ofEpochMilli(t));
        }
    }

    static Comparator<Map<String, Object>> byUpdated() {
        return Comparator.<Map<String, Object>, String>comparing(r -> String.valueOf(r.get("updated_at")))
                .thenComparingLong(r -> Params.toLong(r.get("id"), 0));
    }

    static Map<String, Object> copy(Map<String, Object> row) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : row.entrySet()) {
            if (!e.getKey().startsWith("_")) out.put(e.getKey(), e.getValue());
        }
        return out;
    }
}
