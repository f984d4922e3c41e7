// Stand-in for the app's backend (not to be had): the endpoints that only the previous version's
// managers (app.data.AccountManager, DataSyncManager, through helper/ApiHelper) call: coupons, packs
// of all records, the subscription mail, growth movies, publish remakes, and the update description
// the old launch reads (the last release a test published, its package in the bucket). Packs are orders like the
// others: unpaid until a test's markPaid; a paid pack is the user's records as one JSON file in the
// bucket. Movies are not rendered here: a minute after it is asked for (or at a test's finishMovies), as a
// book's sample is, a movie is made: a short placeholder video (made here) in the bucket is its movie_url.
package standin.backend;

import static standin.backend.Store.map;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;

import standin.backend.LocalBackend.Reply;

final class OldAppApi {
    /** A pack's price in cents per started GB of the user's storage. */
    private static final long PACK_CENTS_PER_GB = 1000;
    /** How long a movie takes to make, in ms. */
    private static final long MOVIE_MILLIS = 60_000;
    /** The placeholder every movie is, made on first use. */
    private static byte[] placeholderMp4;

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
                    "bg_music", c.params.str("bg_music"), "movie_url", null, "_movie_due", System.currentTimeMillis() + MOVIE_MILLIS));
            return Reply.ok(map("success", true, "id", movie.get("id")));
        });
        b.route("GET", "/v1/movies", true, c -> {
            finishMovies(b, false);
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

    /** Finishes the movies whose time has come (all of them when [all]): the placeholder, under the movie's key, is its movie_url. */
    static void finishMovies(LocalBackend b, boolean all) {
        for (Map<String, Object> movie : b.store.rows("movies")) {
            Object due = movie.get("_movie_due");
            if (due == null || (!all && (Long) due > System.currentTimeMillis())) continue;
            movie.remove("_movie_due");
            String key = "movies/" + movie.get("user_id") + "/" + movie.get("id") + ".mp4";
            if (placeholderMp4 == null) placeholderMp4 = placeholderMp4();
            b.store.ossObjects.put(key, placeholderMp4);
            movie.put("movie_url", b.baseUrl() + key);
            b.store.touch(movie);
        }
    }

    /**
     * One second of one 16x16 frame in the book previews' placeholder colour: H.264 (baseline, a single I_PCM
     * macroblock: its samples are stored as they are) in an MP4 of the ISO base media file format.
     */
    private static byte[] placeholderMp4() {
        byte[] sps = hex("6742c00a da79");
        byte[] pps = hex("68ce3c80");
        ByteBuffer frame = ByteBuffer.allocate(4 + 5 + 384 + 1);
        frame.putInt(frame.capacity() - 4).put(hex("65 8884a0d0")); // IDR slice header, mb_type I_PCM, alignment
        for (int i = 0; i < 384; i++) frame.put((byte) (i < 256 ? 231 : i < 320 ? 115 : 136)); // Y, Cb, Cr
        frame.put((byte) 0x80); // stop bit
        byte[] ftyp = box("ftyp", hex("69736f6d 00000200 69736f6d 69736f32 61766331 6d703431"));
        String matrix = "00010000 00000000 00000000 00000000 00010000 00000000 00000000 00000000 40000000";
        byte[] avc1 = box("avc1", hex("000000000000 0001 0000 0000 000000000000000000000000 0010 0010 00480000 00480000 00000000 0001"),
                new byte[32], hex("0018 ffff"), box("avcC", hex("0142c00a ffe1 0006"), sps, hex("01 0004"), pps));
        byte[] stbl = box("stbl", box("stsd", hex("00000000 00000001"), avc1),
                box("stts", hex("00000000 00000001 00000001 000003e8")),
                box("stsc", hex("00000000 00000001 00000001 00000001 00000001")),
                box("stsz", hex("00000000 00000000 00000001"), ByteBuffer.allocate(4).putInt(frame.capacity()).array()),
                box("stco", hex("00000000 00000001"), ByteBuffer.allocate(4).putInt(ftyp.length + 8).array()));
        byte[] mdia = box("mdia", box("mdhd", hex("00000000 00000000 00000000 000003e8 000003e8 55c40000")),
                box("hdlr", hex("00000000 00000000 76696465 00000000 00000000 00000000 00")),
                box("minf", box("vmhd", hex("00000001 00000000 00000000")),
                        box("dinf", box("dref", hex("00000000 00000001"), box("url ", hex("00000001")))), stbl));
        byte[] moov = box("moov", box("mvhd", hex("00000000 00000000 00000000 000003e8 000003e8 00010000 01000000 00000000 00000000"
                        + matrix + "000000000000000000000000000000000000000000000000 00000002")),
                box("trak", box("tkhd", hex("00000003 00000000 00000000 00000001 00000000 000003e8 00000000 00000000 00000000 00000000"
                        + matrix + "00100000 00100000")), mdia));
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        for (byte[] part : new byte[][] {ftyp, box("mdat", frame.array()), moov}) file.writeBytes(part);
        return file.toByteArray();
    }

    /** An MP4 box: its size, its type and its content. */
    private static byte[] box(String type, byte[]... content) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : content) out.writeBytes(part);
        return ByteBuffer.allocate(8 + out.size()).putInt(8 + out.size()).put(type.getBytes(StandardCharsets.US_ASCII))
                .put(out.toByteArray()).array();
    }

    private static byte[] hex(String digits) {
        return HexFormat.of().parseHex(digits.replace(" ", ""));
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
