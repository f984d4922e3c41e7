// Stand-in for the app's backend (not to be had): its data, in memory for one run. Rows are maps
// whose keys are the JSON names of data/remote/dto; keys starting with "_" stay on the server.
package standin.backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

final class Store {
    final LocalBackend.Clock clock = new LocalBackend.Clock();
    private final Map<String, TreeMap<Long, Map<String, Object>>> tables = new HashMap<>();
    private final Map<String, Long> nextIds = new HashMap<>();
    /** Token -> {user id, expiry in ms}. */
    private final Map<String, long[]> accessTokens = new HashMap<>();
    private final Map<String, Long> refreshTokens = new HashMap<>();
    final Map<String, byte[]> ossObjects = new LinkedHashMap<>();

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    TreeMap<Long, Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new TreeMap<>());
    }

    Map<String, Object> get(String table, long id) {
        return table(table).get(id);
    }

    Collection<Map<String, Object>> rows(String table) {
        return table(table).values();
    }

    /** Stores a new row with the next id of its table and fresh timestamps. */
    Map<String, Object> insert(String table, Map<String, Object> row) {
        long id = nextIds.merge(table, 1L, Long::sum);
        String now = clock.now();
        Map<String, Object> stored = new LinkedHashMap<>();
        stored.put("id", id);
        stored.putAll(row);
        stored.put("id", id);
        stored.putIfAbsent("created_at", now);
        stored.put("updated_at", now);
        table(table).put(id, stored);
        return stored;
    }

    void touch(Map<String, Object> row) {
        row.put("updated_at", clock.now());
    }

    // ---- accounts and tokens ----

    Map<String, Object> userByEmail(String email) {
        if (email == null) return null;
        for (Map<String, Object> u : rows("users")) {
            if (email.trim().equalsIgnoreCase(String.valueOf(u.get("email")))) return u;
        }
        return null;
    }

    Map<String, Object> insertUser(String email, String nickname, String provider, String password) {
        return insert("users", map("email", email, "authentication_token", UUID.randomUUID().toString().replace("-", ""),
                "sign_in_count", 0, "vip_level", 0L, "friends_count", 0L, "nickname", nickname,
                "provider", provider, "storage_usage", 0L, "storage_total", (long) LocalBackend.STORAGE_TOTAL_MB,
                "_password", password));
    }

    /** The stand-in's own exchange of a WeChat sign-in code for its WeChat user (WeChat's server can't be had):
     *  a code always names the same user, whose openid it derives. */
    static String openid(String code) {
        if (code == null || code.isEmpty()) return null;
        return "o" + UUID.nameUUIDFromBytes(code.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }

    Map<String, Object> wechatAccount(String openid) {
        for (Map<String, Object> a : rows("wechat_accounts")) {
            if (openid.equals(a.get("openid"))) return a;
        }
        return null;
    }

    /** Ties the WeChat user to [user] and hands back its account; null when another user holds it. WeChat gives
     *  no profile here: the nickname is WeChat's default one, and there is no avatar. */
    Map<String, Object> tieWechat(Map<String, Object> user, String openid) {
        Map<String, Object> account = wechatAccount(openid);
        if (account == null) {
            return insert("wechat_accounts", map("openid", openid, "nickname", "微信用户", "avatar_url", "",
                    "device_id", null, "last_login_at", null, "_user_id", user.get("id")));
        }
        Map<String, Object> owner = get("users", (Long) account.get("_user_id"));
        if (owner != null && owner != user) return null;
        account.put("_user_id", user.get("id"));
        return account;
    }

    List<Object> wechatAccounts(Map<String, Object> user) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> a : rows("wechat_accounts")) {
            if (user.get("id").equals(a.get("_user_id"))) out.add(LocalBackend.copy(a));
        }
        return out;
    }

    Map<String, Object> userForToken(String bearer, String authenticationToken) {
        if (bearer != null) {
            long[] t = accessTokens.get(bearer);
            if (t != null && t[1] > System.currentTimeMillis()) return get("users", t[0]);
        }
        if (authenticationToken != null) {
            for (Map<String, Object> u : rows("users")) {
                if (authenticationToken.equals(u.get("authentication_token"))) return u;
            }
        }
        return null;
    }

    /** A login reply: the user, a fresh token pair and the device status (LoginResponse). */
    Map<String, Object> session(Map<String, Object> user, String machine, boolean newUser) {
        String access = "at_" + UUID.randomUUID();
        String refresh = "rt_" + UUID.randomUUID();
        long userId = (Long) user.get("id");
        accessTokens.put(access, new long[] {userId, System.currentTimeMillis() + LocalBackend.ACCESS_TOKEN_SECONDS * 1000});
        refreshTokens.put(refresh, userId);
        @SuppressWarnings("unchecked")
        List<String> devices = (List<String>) user.computeIfAbsent("_devices", k -> new ArrayList<String>());
        boolean newDevice = machine != null && !devices.contains(machine);
        if (newDevice) devices.add(machine);
        String now = clock.now();
        user.putIfAbsent("_first_login_at", now);
        user.put("last_sign_in_at", user.get("current_sign_in_at"));
        user.put("current_sign_in_at", now);
        user.put("sign_in_count", Params.toLong(user.get("sign_in_count"), 0) + 1);
        return map("user", LocalBackend.copy(user),
                "access_token", access,
                "refresh_token", refresh,
                "expires_in", LocalBackend.ACCESS_TOKEN_SECONDS,
                "user_status", map("is_new_user", newUser, "is_new_device", newDevice,
                        "total_devices", devices.size(),
                        "first_login_at", user.get("_first_login_at"), "last_login_at", now));
    }

    /** Swaps a refresh token for a new pair; the old refresh token is spent. */
    Map<String, Object> refresh(String refreshToken) {
        Long userId = refreshToken == null ? null : refreshTokens.remove(refreshToken);
        if (userId == null || get("users", userId) == null) return null;
        String access = "at_" + UUID.randomUUID();
        String refresh = "rt_" + UUID.randomUUID();
        accessTokens.put(access, new long[] {userId, System.currentTimeMillis() + LocalBackend.ACCESS_TOKEN_SECONDS * 1000});
        refreshTokens.put(refresh, userId);
        return map("success", true, "access_token", access, "refresh_token", refresh,
                "expires_in", LocalBackend.ACCESS_TOKEN_SECONDS);
    }

    void signOut(String bearer) {
        if (bearer != null) accessTokens.remove(bearer);
    }

    void dropTokens(long userId) {
        accessTokens.values().removeIf(t -> t[0] == userId);
        refreshTokens.values().removeIf(id -> id == userId);
    }

    void expireAccessTokens() {
        for (long[] t : accessTokens.values()) t[1] = 0;
    }

    // ---- ownership ----

    /** The baby with this server id if it belongs to the user and is not deleted. */
    Map<String, Object> ownBaby(Map<String, Object> user, long babyId) {
        Map<String, Object> baby = get("babies", babyId);
        if (baby == null || Boolean.TRUE.equals(baby.get("_deleted"))) return null;
        return user.get("id").equals(baby.get("user_id")) ? baby : null;
    }

    Map<String, Object> ownRow(Map<String, Object> user, String table, long id) {
        Map<String, Object> row = get(table, id);
        if (row == null || Boolean.TRUE.equals(row.get("_deleted"))) return null;
        return user.get("id").equals(row.get("user_id")) ? row : null;
    }

    /** Storage used by the user's uploads, in MB. */
    double storageUsageMb(Map<String, Object> user) {
        long bytes = Params.toLong(user.get("_storage_bytes"), 0);
        return bytes / (1024.0 * 1024.0);
    }

    // ---- billing: every order stays unpaid until markPaid ----

    void markPaid(long orderId) {
        Map<String, Object> order = get("orders", orderId);
        if (order == null) throw new IllegalArgumentException("no order " + orderId);
        order.put("paid_at", clock.now());
        Map<String, Object> user = get("users", (Long) order.get("_user_id"));
        if (user != null && "vip".equals(order.get("_kind"))) {
            user.put("vip_level", Math.max(Params.toLong(user.get("vip_level"), 0), Params.toLong(order.get("item_id"), 0)));
            touch(user);
        }
        if (user != null && "audio".equals(order.get("_kind"))) user.put("_audio_right", true);
        if (user != null && "pack".equals(order.get("_kind"))) OldAppApi.pack(this, order, new com.google.gson.Gson());
        Map<String, Object> bookOrder = order.get("_book_order_id") == null ? null : get("book_orders", (Long) order.get("_book_order_id"));
        if (bookOrder != null) {
            bookOrder.put("status", 1L);
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> books = (List<Map<String, Object>>) bookOrder.get("printable_books");
            for (Map<String, Object> book : books) book.put("_purchased", true);
            touch(bookOrder);
        }
    }

    // ---- notifications, feedback replies, shipping (the service's own side) ----

    long postNotification(String title, String message, String actionUrl) {
        Map<String, Object> n = insert("notifications", map("title", title, "message", message,
                "record_count", 0, "except_vip", 0, "open", 1, "action_type", 0, "action_url", actionUrl));
        return (Long) n.get("id");
    }

    Map<String, Object> replyFeedback(long feedbackId, String content, String images, boolean admin) {
        Map<String, Object> feedback = get("feedbacks", feedbackId);
        if (feedback == null) throw new IllegalArgumentException("no feedback " + feedbackId);
        Map<String, Object> message = map("id", nextIds.merge("feedback_messages", 1L, Long::sum),
                "content", content, "images", images, "is_admin", admin,
                "admin_name", admin ? "Solnodor" : null, "created_at", clock.now());
        @SuppressWarnings("unchecked")
        List<Object> messages = (List<Object>) feedback.get("messages");
        messages.add(message);
        if (!admin) feedback.put("status", "pending");
        touch(feedback);
        return message;
    }

    void shipBookOrder(long bookOrderId, String company, String number, String step) {
        Map<String, Object> order = get("book_orders", bookOrderId);
        if (order == null) throw new IllegalArgumentException("no book order " + bookOrderId);
        order.put("status", 110);
        order.put("delivery_code", number);
        order.put("_exp_name", company);
        @SuppressWarnings("unchecked")
        List<Object> steps = (List<Object>) order.computeIfAbsent("_steps", k -> new ArrayList<Object>());
        steps.add(0, map("time", clock.now(), "status", step));
        touch(order);
    }

    byte[] ossObject(String key) {
        for (Map.Entry<String, byte[]> e : ossObjects.entrySet()) {
            if (e.getKey().equals(key) || e.getKey().endsWith("/" + key)) return e.getValue();
        }
        return null;
    }
}
