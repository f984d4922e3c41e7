// Stand-in for the app's backend (not to be had): the endpoints that only the previous version's
// managers (app.data.AccountManager, DataSyncManager, through helper/ApiHelper) call: coupons, packs
// of all records, the subscription mail, growth movies, publish remakes, and the update description
// the old launch reads (the last release a test published, its package in the bucket). Packs are orders like the
// others: unpaid until a test's markPaid; a paid pack is the user's records as one JSON file in the
// bucket. Movies are not rendered here: a movie has no movie_url.
package standin.backend;

import static standin.backend.Store.map;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.backend.LocalBackend.Reply;

final class OldAppApi {
    /** A pack's price in cents per started GB of the user's storage. */
    private static final long PACK_CENTS_PER_GB = 1000;

    private OldAppApi() {
    }

    static void register(LocalBackend b) {
        Store s = b.store;

        b.route("GET", "/v1/coupons", true, c -> Reply.ok(map("coupons", owned(s, c.user, "coupons"))));

        b.route("POST", "/v1/packs", true, c -> {
            long bytes = Params.toLong(c.user.get("_storage_bytes"), 0);
            long price = PACK_CENTS_PER_GB * (1 + bytes / (1024L * 1024 * 1024));
            Map<String, Object> reply = Api.order(s, c, "pack", 0, price);
            s.get("orders", Params.toLong(reply.get("order_id"), 0)).put("_size", bytes);
            return Reply.ok(reply);
        });
        b.route("GET", "/v1/packs/unpaid_order", true, c -> {
            Map<String, Object> unpaid = null;
            for (Map<String, Object> o : s.rows("orders")) {
                if (c.user.get("id").equals(o.get("user_id")) && "pack".equals(o.get("_kind")) && o.get("paid_at") == null) unpaid = o;
            }
            return Reply.ok(map("order", unpaid == null ? null
                    : map("id", unpaid.get("id"), "size", unpaid.get("_size"), "price", unpaid.get("price"))));
        });
        b.route("GET", "/v1/packs", true, c -> {
            Map<String, Object> pack = null;
            for (Map<String, Object> o : s.rows("orders")) {
                if (c.user.get("id").equals(o.get("user_id")) && o.get("_pack_key") != null) {
                    pack = map("id", o.get("id"), "url", b.baseUrl() + o.get("_pack_key"), "created_at", o.get("paid_at"));
                }
            }
            return Reply.ok(map("pack", pack));
        });

        b.route("GET", "/v1/sub_emails", true, c -> Reply.ok(map(
                "email", c.user.containsKey("_sub_email") ? c.user.get("_sub_email") : c.user.get("email"),
                "canceled", Boolean.FALSE.equals(c.user.get("_subscribed")))));

        b.route("POST", "/v1/movies", true, c -> {
            Map<String, Object> baby = s.ownBaby(c.user, c.params.num("baby_id", 0));
            if (baby == null) return Reply.status(422, map("success", false, "error", "Baby not found"));
            String chosen = c.params.str("choosed_ids");
            if (chosen == null || chosen.isEmpty()) return Reply.ok(map("success", false, "error", "No media chosen"));
            Map<String, Object> movie = s.insert("movies", map("baby_id", baby.get("id"), "user_id", c.user.get("id"),
                    "title", c.params.str("title"), "choosed_ids", chosen, "duration", c.params.num("duration", 0),
                    "bg_music", c.params.str("bg_music"), "movie_url", null));
            return Reply.ok(map("success", true, "id", movie.get("id")));
        });
        b.route("GET", "/v1/movies", true, c -> {
            List<Object> list = new ArrayList<>();
            for (Object m : owned(s, c.user, "movies")) {
                if (c.params.str("baby_id") == null || c.params.str("baby_id").equals(String.valueOf(((Map<?, ?>) m).get("baby_id")))) list.add(m);
            }
            return Reply.ok(map("movies", list));
        });

        b.route("POST", "/v1/publishes/remake", true, c -> {
            Map<String, Object> publish = s.ownRow(c.user, "publishes", c.params.num("publish_id", 0));
            if (publish == null) return Reply.ok(map("success", false, "error", "Publish not found"));
            publish.put("status", "remaking");
            s.touch(publish);
            return Reply.ok(map("success", true));
        });

        // The update description the old launch and settings read (AppUpdater): the last release published.
        b.route("GET", "/android_app_upgrade.json", false, c -> {
            Map<String, Object> last = null;
            for (Map<String, Object> r : s.rows("releases")) last = r;
            return last == null ? Reply.status(404, map("success", false, "error", "No release published")) : Reply.ok(map(
                    "latestVersionCode", last.get("version_code"), "latestVersion", last.get("version_name"),
                    "url", b.baseUrl() + last.get("_apk_key"), "releaseNotes", last.get("notes")));
        });
    }

    private static List<Object> owned(Store s, Map<String, Object> user, String table) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> row : s.rows(table)) {
            if (user.get("id").equals(row.get("user_id")) && !Boolean.TRUE.equals(row.get("_deleted"))) list.add(LocalBackend.copy(row));
        }
        return list;
    }

    /** A paid pack: the user's records, as the API hands them out, in one JSON object in the bucket. */
    static void pack(Store s, Map<String, Object> order, com.google.gson.Gson gson) {
        List<Object> records = new ArrayList<>();
        for (Map<String, Object> r : s.rows("records")) {
            if (order.get("user_id").equals(r.get("user_id")) && !Boolean.TRUE.equals(r.get("_deleted"))) records.add(LocalBackend.copy(r));
        }
        String key = "packs/" + order.get("user_id") + "/" + order.get("id") + ".json";
        s.ossObjects.put(key, gson.toJson(map("records", records)).getBytes(StandardCharsets.UTF_8));
        order.put("_pack_key", key);
    }
}
