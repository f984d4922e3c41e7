// Stand-in for the app's backend (not to be had): the endpoints of data/remote/ApiService and the
// OSS bucket, each with the behaviour the app relies on. Replies use the JSON names of
// data/remote/dto; untyped replies carry the keys the repositories read (ids, success, error...).
package standin.backend;

import static standin.backend.Store.map;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

import standin.backend.LocalBackend.Call;
import standin.backend.LocalBackend.Reply;

final class Api {
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    /** Deletion table ids the app sends: 1 babies, 2 records, 3 recordships (the old app's unlinks). */
    private static final long TABLE_BABIES = 1;
    private static final long TABLE_RECORDS = 2;
    private static final long TABLE_RECORDSHIPS = 3;

    private Api() {
    }

    static void register(LocalBackend b) {
        Store s = b.store;

        // ---- accounts ----
        LocalBackend.Handler register = c -> {
            String email = c.params.str("email");
            String password = c.params.str("password");
            String confirmation = c.params.str("password_confirmation");
            if (email == null || !EMAIL.matcher(email.trim()).matches()) return Reply.ok(map("error", "Invalid email"));
            if (password == null || password.length() < 6) return Reply.ok(map("error", "Password is too short (minimum is 6 characters)"));
            if (confirmation != null && !confirmation.equals(password)) return Reply.ok(map("error", "Password confirmation doesn't match"));
            if (s.userByEmail(email) != null) return Reply.ok(map("error", "Email has already been taken"));
            Map<String, Object> user = s.insertUser(email.trim().toLowerCase(), email.trim().split("@")[0], "email", password);
            return Reply.ok(s.session(user, c.params.str("machine"), true));
        };
        LocalBackend.Handler login = c -> {
            Map<String, Object> user = s.userByEmail(c.params.str("email"));
            String password = c.params.str("password");
            if (user == null || password == null || !password.equals(user.get("_password"))) {
                return Reply.ok(map("error", "Invalid email or password"));
            }
            return Reply.ok(s.session(user, c.params.str("machine"), false));
        };
        b.route("POST", "/v2/email_register", false, register);
        b.route("POST", "/v1/users", false, register);
        b.route("POST", "/v2/email_login", false, login);
        b.route("POST", "/v1/users/sign_in", false, login);
        // ---- WeChat sign-in and binding: a code names a WeChat user (Store.openid), tied to one user at a time ----
        b.route("POST", "/v2/login", false, c -> {
            String openid = Store.openid(c.params.str("code"));
            if (openid == null) return Reply.ok(map("error", "WeChat code is missing"));
            Map<String, Object> account = s.wechatAccount(openid);
            Map<String, Object> owner = account == null ? null : s.get("users", (Long) account.get("_user_id"));
            // Signed in (微信登录管理's bind), the WeChat user is tied to the caller; signed out, its own user signs
            // in, made now when it has none.
            Map<String, Object> user = c.user != null ? c.user : owner != null ? owner : s.insertUser(null, "微信用户", "wechat", null);
            account = s.tieWechat(user, openid);
            if (account == null) return Reply.ok(map("error", "This WeChat account is bound to another account"));
            account.put("last_login_at", s.clock.now());
            Map<String, Object> reply = s.session(user, c.params.str("machine"), c.user == null && owner == null);
            reply.put("wechat", map("nickname", account.get("nickname"), "avatar_url", account.get("avatar_url"), "openid", openid));
            return Reply.ok(reply);
        });
        LocalBackend.Handler boundAccounts = c -> Reply.ok(map("success", true,
                "wechat_accounts", s.wechatAccounts(c.user), "has_email_password", c.user.get("_password") != null));
        b.route("GET", "/v2/bound_accounts", true, boundAccounts);
        b.route("POST", "/v2/bind_wechat", true, c -> {
            String openid = Store.openid(c.params.str("code"));
            if (openid == null || s.tieWechat(c.user, openid) == null) {
                return Reply.status(422, map("success", false, "message", "This WeChat account is bound to another account"));
            }
            return boundAccounts.handle(c);
        });
        b.route("POST", "/v2/unbind_wechat", true, c -> {
            Map<String, Object> account = s.get("wechat_accounts", c.params.num("id", -1));
            if (account == null || !c.user.get("id").equals(account.get("_user_id"))) {
                return Reply.ok(map("success", false, "message", "No such WeChat account is bound"));
            }
            s.table("wechat_accounts").remove(account.get("id"));
            return Reply.ok(map("success", true));
        });
        // ---- end of WeChat ----
        b.route("POST", "/v2/refresh_token", false, c -> {
            Map<String, Object> pair = s.refresh(c.params.str("refresh_token"));
            return pair != null ? Reply.ok(pair) : Reply.status(401, map("success", false, "error", "invalid refresh token"));
        });
        b.route("DELETE", "/v1/users/sign_out", true, c -> {
            String auth = c.exchange.getRequestHeaders().getFirst("Authorization");
            s.signOut(auth == null ? null : auth.replace("Bearer ", "").trim());
            return Reply.ok(map("success", true));
        });
        b.route("POST", "/v1/users/password", false, c -> Reply.ok(map("success", true,
                "message", "If the address has an account, a reset mail is on its way")));
        b.route("GET", "/v1/profiles", true, c -> Reply.ok(map("profile",
                map("id", c.user.get("id"), "nickname", c.user.get("nickname")))));
        LocalBackend.Handler updateAccount = c -> {
            String email = c.params.str("email");
            if (email != null) {
                Map<String, Object> other = s.userByEmail(email);
                if (!EMAIL.matcher(email.trim()).matches()) return Reply.ok(map("success", false, "error", "Invalid email"));
                if (other != null && other != c.user) return Reply.ok(map("success", false, "error", "Email has already been taken"));
                c.user.put("email", email.trim().toLowerCase());
            }
            String password = c.params.str("password");
            if (password != null) {
                if (password.length() < 6) return Reply.ok(map("success", false, "error", "Password is too short (minimum is 6 characters)"));
                c.user.put("_password", password);
            }
            if (c.params.str("nickname") != null) c.user.put("nickname", c.params.str("nickname"));
            s.touch(c.user);
            return Reply.ok(map("success", true, "user", LocalBackend.copy(c.user)));
        };
        b.route("POST", "/v1/accounts/update", true, updateAccount);
        b.route("POST", "/v1/accounts/updateAuthentication", true, updateAccount);
        b.route("POST", "/v1/deletions/delete_user", true, c -> {
            String email = c.params.str("email");
            String password = c.params.str("password");
            if (email != null && !email.equalsIgnoreCase(String.valueOf(c.user.get("email")))) {
                return Reply.status(422, map("success", false, "error", "Email does not match the account"));
            }
            if (password != null && c.user.get("_password") != null && !password.equals(c.user.get("_password"))) {
                return Reply.status(422, map("success", false, "error", "Wrong password"));
            }
            long userId = (Long) c.user.get("id");
            for (Map<String, Object> baby : s.rows("babies")) {
                if (c.user.get("id").equals(baby.get("user_id"))) baby.put("_deleted", true);
            }
            s.table("users").remove(userId);
            s.dropTokens(userId);
            return Reply.ok(map("success", true));
        });
        b.route("POST", "/v1/sub_emails/cancel", true, c -> {
            c.user.put("_subscribed", false);
            return Reply.ok(map("success", true));
        });
        b.route("POST", "/v1/sub_emails/change_email", true, c -> {
            String email = c.params.str("email");
            if (email == null || !EMAIL.matcher(email.trim()).matches()) return Reply.ok(map("success", false, "error", "Invalid email"));
            c.user.put("_sub_email", email.trim());
            return Reply.ok(map("success", true));
        });
        b.route("POST", "/v1/launch_counts/inc", true, c -> {
            long count = Params.toLong(c.user.get("_launch_count"), 0) + 1;
            c.user.put("_launch_count", count);
            return Reply.ok(map("success", true, "count", count));
        });
        b.route("POST", "/v1/devices", true, c -> {
            String token = c.params.str("device_token");
            if (token == null || token.isEmpty()) return Reply.status(422, map("success", false, "error", "device_token is missing"));
            for (Map<String, Object> d : s.rows("devices")) {
                if (token.equals(d.get("device_token"))) {
                    d.put("user_id", c.user.get("id"));
                    d.put("vendor", c.params.str("vendor"));
                    s.touch(d);
                    return Reply.ok(map("success", true, "id", d.get("id")));
                }
            }
            Map<String, Object> d = s.insert("devices", map("user_id", c.user.get("id"), "device_token", token,
                    "vendor", c.params.str("vendor"), "platform", c.params.str("platform")));
            return Reply.ok(map("success", true, "id", d.get("id")));
        });
        b.route("POST", "/v1/devices/unregister", false, c -> {
            String token = c.params.str("device_token");
            boolean removed = s.rows("devices").removeIf(d -> token != null && token.equals(d.get("device_token")));
            return Reply.ok(map("success", true, "removed", removed));
        });
        b.route("GET", "/v1/notifications", true, c -> {
            Map<String, Object> latest = s.table("notifications").isEmpty() ? null : s.table("notifications").lastEntry().getValue();
            return Reply.ok(map("success", true, "notification", latest == null ? null : LocalBackend.copy(latest)));
        });

        // ---- feedback ----
        b.route("GET", "/v1/feedbacks", true, c -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> f : s.rows("feedbacks")) {
                if (c.user.get("id").equals(f.get("user_id"))) list.add(LocalBackend.copy(f));
            }
            return Reply.ok(map("success", true, "feedbacks", list));
        });
        b.route("POST", "/v1/feedbacks", true, c -> {
            String content = c.params.str("content");
            if (content == null || content.trim().isEmpty()) return Reply.ok(map("success", false, "error", "Content can't be blank"));
            Map<String, Object> f = s.insert("feedbacks", map("user_id", c.user.get("id"), "status", "pending",
                    "messages", new ArrayList<Object>()));
            s.replyFeedback((Long) f.get("id"), content, c.params.str("images"), false);
            return Reply.ok(map("success", true, "feedback", LocalBackend.copy(f)));
        });
        b.route("POST", "/v1/feedbacks/(\\d+)/reply", true, c -> {
            Map<String, Object> f = s.ownRow(c.user, "feedbacks", Long.parseLong(c.group(1)));
            if (f == null) return Reply.status(404, map("success", false, "error", "Feedback not found"));
            String content = c.params.str("content");
            if (content == null || content.trim().isEmpty()) return Reply.ok(map("success", false, "error", "Content can't be blank"));
            return Reply.ok(map("success", true, "message", s.replyFeedback((Long) f.get("id"), content, c.params.str("images"), false)));
        });

        // ---- babies ----
        b.route("GET", "/v1/babies", true, c -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> baby : s.rows("babies")) {
                if (s.ownBaby(c.user, (Long) baby.get("id")) != null) list.add(LocalBackend.copy(baby));
            }
            return Reply.ok(map("babies", list, "sync_at", s.clock.now()));
        });
        b.route("POST", "/v1/babies", true, c -> {
            List<Object> ids = new ArrayList<>();
            for (Map<String, Object> in : c.params.maps("babies")) {
                Map<String, Object> baby = s.insert("babies", map("user_id", c.user.get("id"), "name", in.get("name"),
                        "gender", Params.toLong(in.get("gender"), 0), "photo_url", in.get("photo_url"),
                        "birth", in.get("birth"), "preset_birth", in.get("preset_birth"), "modified_at", in.get("modified_at")));
                ids.add(baby.get("id"));
            }
            return Reply.ok(map("success", true, "ids", ids));
        });
        b.route("POST", "/v1/babies/update", true, c -> {
            Map<String, Object> last = null;
            for (Map<String, Object> in : c.params.maps("babies")) {
                Map<String, Object> baby = s.ownBaby(c.user, Params.toLong(in.get("id"), 0));
                if (baby == null) continue;
                for (String k : new String[] {"name", "birth", "photo_url", "preset_birth", "modified_at"}) {
                    if (in.containsKey(k)) baby.put(k, in.get(k));
                }
                if (in.containsKey("gender")) baby.put("gender", Params.toLong(in.get("gender"), 0));
                s.touch(baby);
                last = baby;
            }
            return last == null ? Reply.status(404, map("success", false, "error", "Baby not found"))
                    : Reply.ok(map("success", true, "baby", LocalBackend.copy(last)));
        });
        b.route("DELETE", "/v1/babies/(\\d+)", true, c -> {
            Map<String, Object> baby = s.ownBaby(c.user, Long.parseLong(c.group(1)));
            if (baby == null) return Reply.status(404, map("success", false, "error", "Baby not found"));
            deleteRow(s, c.user, TABLE_BABIES, baby, (Long) baby.get("id"));
            return Reply.ok(map("success", true));
        });

        // ---- records, recordships, big days, deletions ----
        b.route("POST", "/v1/records", true, c -> {
            Map<String, Object> baby = s.ownBaby(c.user, c.params.num("baby_id", 0));
            if (baby == null) return Reply.status(422, map("success", false, "error", "Baby not found"));
            boolean full = s.storageUsageMb(c.user) >= LocalBackend.STORAGE_TOTAL_MB;
            List<Object> ids = new ArrayList<>();
            for (Map<String, Object> in : c.params.maps("records")) {
                Map<String, Object> row = recordFields(in);
                row.put("baby_id", baby.get("id"));
                row.put("user_id", c.user.get("id"));
                row.put("_frozen", full);
                ids.add(s.insert("records", row).get("id"));
            }
            return Reply.ok(map("success", true, "ids", ids));
        });
        b.route("POST", "/v1/records/update", true, c -> {
            int updated = 0;
            for (Map<String, Object> in : c.params.maps("records")) {
                Map<String, Object> row = s.ownRow(c.user, "records", Params.toLong(in.get("id"), 0));
                if (row == null) continue;
                row.putAll(recordFields(in));
                s.touch(row);
                updated++;
            }
            return Reply.ok(map("success", true, "updated", updated));
        });
        b.route("GET", "/v1/records", true, c -> {
            Map<String, Object> baby = s.ownBaby(c.user, c.params.num("baby_id", 0));
            if (baby == null) return Reply.status(422, map("records", new ArrayList<>(), "error", "Baby not found"));
            Map<String, Object> page = page(s.rows("records"), baby.get("id"), "baby_id", c.params, "records");
            page.put("error", null);
            return Reply.ok(page);
        });
        b.route("GET", "/v1/records/unbackup", true, c -> {
            List<Object> ids = new ArrayList<>();
            for (Map<String, Object> r : s.rows("records")) {
                if (c.user.get("id").equals(r.get("user_id")) && !Boolean.TRUE.equals(r.get("_deleted"))
                        && Boolean.TRUE.equals(r.get("_frozen"))
                        && (c.params.str("baby_id") == null || r.get("baby_id").equals(c.params.num("baby_id", 0)))) {
                    ids.add(r.get("id"));
                }
            }
            return Reply.ok(map("ids", ids));
        });
        b.route("POST", "/v1/thaws", true, c -> {
            if (s.storageUsageMb(c.user) >= LocalBackend.STORAGE_TOTAL_MB) {
                return Reply.ok(map("success", false, "message", "Storage is full"));
            }
            int thawed = 0;
            for (String id : c.params.list("ids")) {
                Map<String, Object> row = s.ownRow(c.user, "records", Params.toLong(id, 0));
                if (row != null && Boolean.TRUE.equals(row.get("_frozen"))) {
                    row.put("_frozen", false);
                    s.touch(row);
                    thawed++;
                }
            }
            return Reply.ok(map("success", true, "message", thawed + " records thawed", "count", thawed));
        });
        b.route("POST", "/v1/recordships", true, c -> {
            Map<String, Object> baby = s.ownBaby(c.user, c.params.num("baby_id", 0));
            if (baby == null) return Reply.status(422, map("success", false, "error", "Baby not found"));
            List<Object> ids = new ArrayList<>();
            for (Map<String, Object> in : c.params.maps("recordships")) {
                ids.add(s.insert("recordships", map("user_id", c.user.get("id"), "host_id", Params.toLong(in.get("host_id"), 0),
                        "attach_id", Params.toLong(in.get("attach_id"), 0), "rtype", Params.toLong(in.get("rtype"), 0),
                        "metadata", in.get("metadata"), "_baby_id", baby.get("id"))).get("id"));
            }
            return Reply.ok(map("success", true, "ids", ids));
        });
        b.route("GET", "/v1/recordships", true, c -> {
            Map<String, Object> baby = s.ownBaby(c.user, c.params.num("baby_id", 0));
            if (baby == null) return Reply.status(422, map("recordships", new ArrayList<>(), "error", "Baby not found"));
            return Reply.ok(page(s.rows("recordships"), baby.get("id"), "_baby_id", c.params, "recordships"));
        });
        b.route("POST", "/v1/big_days", true, c -> {
            Map<String, Object> baby = s.ownBaby(c.user, c.params.num("baby_id", 0));
            if (baby == null) return Reply.status(422, map("success", false, "error", "Baby not found"));
            List<Object> ids = new ArrayList<>();
            for (Map<String, Object> in : c.params.maps("big_days")) {
                ids.add(s.insert("big_days", map("baby_id", baby.get("id"), "user_id", c.user.get("id"),
                        "bigdate", zoned(String.valueOf(in.get("bigdate"))), "title", in.get("title"),
                        "bigdayID", Params.toLong(in.get("bigdayID"), 0))).get("id"));
            }
            return Reply.ok(map("success", true, "ids", ids));
        });
        b.route("POST", "/v1/big_days/update", true, c -> {
            int updated = 0;
            for (Map<String, Object> in : c.params.maps("big_days")) {
                Map<String, Object> row = s.ownRow(c.user, "big_days", Params.toLong(in.get("id"), 0));
                if (row == null) continue;
                if (in.containsKey("title")) row.put("title", in.get("title"));
                if (in.containsKey("bigdate")) row.put("bigdate", zoned(String.valueOf(in.get("bigdate"))));
                s.touch(row);
                updated++;
            }
            return Reply.ok(map("success", true, "updated", updated));
        });
        b.route("GET", "/v1/big_days", true, c -> {
            Map<String, Object> baby = s.ownBaby(c.user, c.params.num("baby_id", 0));
            if (baby == null) return Reply.status(422, map("big_days", new ArrayList<>(), "error", "Baby not found"));
            return Reply.ok(page(s.rows("big_days"), baby.get("id"), "baby_id", c.params, "big_days"));
        });
        b.route("POST", "/v1/deletions", true, c -> {
            List<Object> ids = new ArrayList<>();
            for (Map<String, Object> in : c.params.maps("deletions")) {
                long table = Params.toLong(in.get("table_id"), 0);
                long id = Params.toLong(in.get("id_to_delete"), 0);
                Map<String, Object> row = table == TABLE_BABIES ? s.ownBaby(c.user, id)
                        : table == TABLE_RECORDS ? s.ownRow(c.user, "records", id)
                        : table == TABLE_RECORDSHIPS ? s.ownRow(c.user, "recordships", id) : null;
                ids.add(deleteRow(s, c.user, table, row, id));
            }
            return Reply.ok(map("success", true, "ids", ids));
        });
        b.route("GET", "/v1/deletions", true, c -> {
            Map<String, Object> baby = s.ownBaby(c.user, c.params.num("baby_id", 0));
            if (baby == null) return Reply.status(422, map("deletions", new ArrayList<>(), "error", "Baby not found"));
            Map<String, Object> page = page(s.rows("deletions"), baby.get("id"), "baby_id", c.params, "deletions");
            page.put("error", null);
            return Reply.ok(page);
        });

        // ---- storage, VIP, payments (unpaid until a test calls markPaid) ----
        b.route("GET", "/v1/canbackup", true, c -> {
            double usage = s.storageUsageMb(c.user);
            // the app reads total and usage in bytes
            return Reply.ok(map("success", usage < LocalBackend.STORAGE_TOTAL_MB, "total", LocalBackend.STORAGE_TOTAL_MB * 1024 * 1024, "usage", usage * 1024 * 1024));
        });
        b.route("GET", "/v1/vips", true, c -> Reply.ok(map("level", Params.toLong(c.user.get("vip_level"), 0))));
        b.route("POST", "/v1/payments/order", true, c -> {
            long level = c.params.num("level", 0);
            if (level <= 0) return Reply.ok(map("success", false, "error", "Unknown VIP level"));
            return Reply.ok(order(s, c, "vip", level, 6800 * level));
        });
        b.route("POST", "/v1/baby_audios/create_order", true, c -> Reply.ok(order(s, c, "audio", 0, 6800)));
        b.route("POST", "/v1/vip/verify", true, c -> {
            Map<String, Object> order = s.ownRow(c.user, "orders", c.params.num("order_id", 0));
            boolean paid = order != null && order.get("paid_at") != null;
            return Reply.ok(map("success", paid, "paid", paid, "level", Params.toLong(c.user.get("vip_level"), 0),
                    "error", paid ? null : "Order is not paid"));
        });
        b.route("GET", "/v1/payments/history", true, c -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> o : s.rows("orders")) {
                if (c.user.get("id").equals(o.get("user_id"))) list.add(LocalBackend.copy(o));
            }
            return Reply.ok(map("success", true, "orders", list));
        });

        // ---- baby audios (Audio.java) ----
        Audio.register(b);

        Printing.register(b);
        OldAppApi.register(b);

        // ---- OSS: the upload token and the bucket it points at ----
        b.route("GET", "/v1/qiniu/oss_token", true, c -> Reply.ok(map(
                "access_key_id", "STS." + c.user.get("id") + "." + UUID.randomUUID().toString().substring(0, 8),
                "access_key_secret", UUID.randomUUID().toString(), "security_token", UUID.randomUUID().toString(),
                "expiration", java.time.Instant.now().plusSeconds(3600).toString())));
        // Any PUT stores its body under the path as the object key, without checking the
        // Authorization signature, the security token or the expiration handed out by the token
        // route. Real OSS rejects a request whose signature does not match or whose temporary
        // credentials have expired. The body's length is added to a user's storage only when the
        // header names one.
        b.route("PUT", "/(.+)", false, c -> {
            String key = c.group(1);
            s.ossObjects.put(key, c.body);
            Map<String, Object> owner = ossOwner(s, c.exchange.getRequestHeaders().getFirst("Authorization"));
            if (owner != null) owner.put("_storage_bytes", Params.toLong(owner.get("_storage_bytes"), 0) + c.body.length);
            return Reply.raw(200, new byte[0], "application/xml");
        });
        LocalBackend.Handler ossGet = c -> {
            byte[] data = s.ossObject(c.group(1));
            return data == null ? Reply.raw(404, "<Error><Code>NoSuchKey</Code></Error>".getBytes(), "application/xml")
                    : Reply.raw(200, data, "application/octet-stream");
        };
        b.route("GET", "/(.+)", false, ossGet);
        b.route("HEAD", "/(.+)", false, ossGet);
    }

    /** Fields of a record the app sends; record_type_id is a number, the rest stay as sent. */
    private static Map<String, Object> recordFields(Map<String, Object> in) {
        Map<String, Object> row = new LinkedHashMap<>();
        if (in.containsKey("record_type_id")) row.put("record_type_id", Params.toLong(in.get("record_type_id"), 0));
        for (String k : new String[] {"value", "value_en", "note", "metadata", "attaches", "start_at", "end_at", "modified_at", "attached_id"}) {
            if (in.containsKey(k)) row.put(k, in.get(k));
        }
        if (in.containsKey("recordID")) row.put("_client_id", in.get("recordID"));
        return row;
    }

    /** Marks a row deleted and logs the deletion so other devices pick it up; returns the log id. */
    private static Object deleteRow(Store s, Map<String, Object> user, long table, Map<String, Object> row, long id) {
        Object babyId = null;
        if (row != null) {
            row.put("_deleted", true);
            s.touch(row);
            babyId = table == TABLE_BABIES ? row.get("id") : row.get(table == TABLE_RECORDSHIPS ? "_baby_id" : "baby_id");
        }
        return s.insert("deletions", map("id_to_delete", id, "table_id", table, "baby_id", babyId,
                "_user_id", user.get("id"))).get("id");
    }

    /** One page of a baby's rows after the (from_at, from_id) cursor, in update order. */
    static Map<String, Object> page(Collection<Map<String, Object>> all, Object babyId, String babyKey, Params p, String key) {
        String fromAt = p.str("from_at");
        long fromId = p.num("from_id", 0);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> r : all) {
            if (!babyId.equals(r.get(babyKey)) || (Boolean.TRUE.equals(r.get("_deleted")) && !"deletions".equals(key))) continue;
            String at = String.valueOf(r.get("updated_at"));
            if (fromAt == null || at.compareTo(fromAt) > 0 || (at.equals(fromAt) && Params.toLong(r.get("id"), 0) > fromId)) rows.add(r);
        }
        rows.sort(LocalBackend.byUpdated());
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> r : rows.subList(0, Math.min(rows.size(), LocalBackend.PAGE_SIZE))) out.add(LocalBackend.copy(r));
        Map<String, Object> last = out.isEmpty() ? null : rows.get(out.size() - 1);
        return map(key, out, "sync_at", last == null ? null : last.get("updated_at"), "last_id", last == null ? null : last.get("id"));
    }

    /** An unpaid order with what Alipay (order_string) and WeChat Pay (appid, prepayid...) would need. */
    static Map<String, Object> order(Store s, Call c, String kind, long level, long price) {
        Map<String, Object> o = s.insert("orders", map("user_id", c.user.get("id"), "item_id", level, "price", price,
                "paid_at", null, "_kind", kind, "_user_id", c.user.get("id"), "_nid", c.params.str("nid")));
        String trade = "local-" + o.get("id");
        // The order string holds only the trade number and amount, and sign is the fixed word
        // unsigned. Real Alipay order strings and WeChat Pay requests carry a signature that the
        // payment services verify.
        Map<String, Object> params = map("order_string", "out_trade_no=" + trade + "&total_amount=" + (price / 100.0),
                "appid", "wx-local", "partnerid", "local", "prepayid", trade,
                "noncestr", UUID.randomUUID().toString().replace("-", ""),
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "unsigned");
        return map("success", true, "order_id", o.get("id"), "params", params);
    }

    /** "2024-01-02" becomes "2024-01-02T00:00:00.000Z"; zoned values stay. */
    static String zoned(String date) {
        return date.length() == 10 ? date + "T00:00:00.000Z" : date;
    }

    /** The user an OSS request's key id (STS.{user}.{n}) was issued to. */
    private static Map<String, Object> ossOwner(Store s, String authorization) {
        // Only the key id is read: the text after "OSS STS." is split on dots and the first piece
        // is taken as the user id, so "OSS STS.7.ab12cd34:sig" gives user 7. The signature after
        // the colon is never checked, whereas real OSS verifies it against the key secret.
        if (authorization == null || !authorization.startsWith("OSS STS.")) return null;
        String[] parts = authorization.substring("OSS STS.".length()).split("\\.");
        return s.get("users", Params.toLong(parts[0], -1));
    }
}
