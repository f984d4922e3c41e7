// Stand-in for the app's backend (not to be had): printable books, daily pages, book orders and
// their tracking. Layouts and text pagination are computed here; pages and covers are not rendered:
// a page's preview, once asked for, is a plain placeholder (one solid-colour PNG) served from the bucket,
// as are a book's cover preview and, once its sample (PDF) is made, its preview pages.
package standin.backend;

import static standin.backend.Store.map;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.backend.LocalBackend.Reply;

final class Printing {
    /** Default price of one printed book in cents, before its pages are known. */
    private static final long BOOK_PRICE_CENTS = 6800;
    private static final long COVER_PRICE_CENTS = 1800;
    private static final long DELIVERY_CENTS = 1000;
    private static final long EXPRESS_DELIVERY_CENTS = 2000;
    /** Characters of text that fill one daily page. */
    private static final int CHARS_PER_PAGE = 600;
    /** How long a sample (the book's PDF) takes to make, in ms. */
    private static final long SAMPLE_MILLIS = 60_000;
    /** The placeholder every preview shows: a blank page of 148 x 210 (A5 in mm), one colour. */
    private static byte[] placeholderPng;

    private Printing() {
    }

    static void register(LocalBackend b) {
        Store s = b.store;
        Gson gson = new Gson();

        // ---- printable books ----
        LocalBackend.Handler saveBook = c -> {
            Map<String, Object> baby = s.ownBaby(c.user, c.params.num("baby_id", 0));
            if (baby == null) return Reply.status(422, map("success", false, "error", "Baby not found"));
            long bookId = c.params.num("printable_book_id", 0);
            Map<String, Object> book = bookId > 0 ? s.ownRow(c.user, "printable_books", bookId) : null;
            if (bookId > 0 && book == null) return Reply.status(404, map("success", false, "error", "Book not found"));
            if (book == null) {
                book = s.insert("printable_books", map("baby_id", baby.get("id"), "user_id", c.user.get("id"),
                        "book_id", 0L, "sample_id", 0L, "book_type", 102L, "cover_type", 0L, "total_price", BOOK_PRICE_CENTS,
                        "page_type", 0L, "cover_price", COVER_PRICE_CENTS, "page_price", BOOK_PRICE_CENTS - COVER_PRICE_CENTS, "discount", 0L,
                        "page_count", 0L, "photo_count", 0L, "day_count", 0L, "text_count", 0L, "is_locked", false));
            }
            for (String k : new String[] {"title", "cover", "metadata", "filter_ids", "start_at", "end_at", "author", "preface"}) {
                if (c.params.values.containsKey(k)) book.put(k, c.params.str(k));
            }
            for (String k : new String[] {"book_type", "cover_type"}) {
                if (c.params.values.containsKey(k)) book.put(k, c.params.num(k, 0));
            }
            countContent(s, book);
            s.touch(book);
            return Reply.ok(map("success", true, "id", book.get("id")));
        };
        b.route("POST", "/v1/printable_books/save_draft", true, saveBook);
        b.route("POST", "/v1/printable_books/update", true, saveBook);
        b.route("POST", "/v1/printable_books/request_sample", true, c -> {
            Reply saved = saveBook.handle(c);
            if (saved.status != 200) return saved;
            @SuppressWarnings("unchecked")
            Map<String, Object> book = s.get("printable_books", Params.toLong(((Map<String, Object>) saved.json).get("id"), 0));
            book.put("sample_id", book.get("id"));
            book.put("sample_at", null);
            book.put("_sample_due", System.currentTimeMillis() + SAMPLE_MILLIS);
            if (c.params.str("email") != null) book.put("_sample_email", c.params.str("email"));
            s.touch(book);
            return Reply.ok(map("success", true, "id", book.get("id"), "message", "Sample requested"));
        });
        b.route("GET", "/v1/printable_books", true, c -> {
            finishSamples(b, false);
            Object babyId = c.params.num("baby_id", 0);
            List<Object> books = new ArrayList<>();
            List<Object> purchased = new ArrayList<>();
            for (Map<String, Object> book : s.rows("printable_books")) {
                if (!c.user.get("id").equals(book.get("user_id")) || !babyId.equals(book.get("baby_id"))
                        || Boolean.TRUE.equals(book.get("_deleted"))) continue;
                books.add(LocalBackend.copy(book));
                if (Boolean.TRUE.equals(book.get("_purchased"))) purchased.add(LocalBackend.copy(book));
            }
            return Reply.ok(map("printable_books", books, "purchased", purchased));
        });
        b.route("POST", "/v1/printable_books/delete", true, c -> {
            Map<String, Object> book = s.ownRow(c.user, "printable_books", c.params.num("printable_book_id", 0));
            if (book == null) return Reply.ok(map("success", false, "error", "Book not found"));
            if (Boolean.TRUE.equals(book.get("is_locked"))) return Reply.ok(map("success", false, "error", "Book is in an order"));
            book.put("_deleted", true);
            s.touch(book);
            return Reply.ok(map("success", true));
        });
        b.route("POST", "/v1/printable_books/generate_cover_preview", true, c -> {
            Map<String, Object> book = s.ownRow(c.user, "printable_books", c.params.num("printable_book_id", 0));
            if (book == null) return Reply.ok(map("success", false, "error", "Book not found"));
            bookPreview(b, book);
            return Reply.ok(map("success", true));
        });
        b.route("GET", "/v1/printable_books/get_price", true, c -> {
            long[] fees = fees(s, c.user, c.params);
            if (fees == null) return Reply.ok(map("success", false, "error", "Book not found"));
            return Reply.ok(map("success", true, "prices", map("print_price", fees[0] / 100.0, "discount", 0.0,
                    "delivery_fee", fees[1] / 100.0, "total_fee", (fees[0] + fees[1]) / 100.0)));
        });
        b.route("POST", "/v1/printable_books/create_order", true, c -> {
            long[] fees = fees(s, c.user, c.params);
            if (fees == null || fees[0] == 0) return Reply.ok(map("success", false, "error", "No books to order"));
            String address = null;
            String info = c.params.str("delivery_info");
            if (info != null) {
                JsonObject d = gson.fromJson(info, JsonObject.class);
                address = text(d, "name") + " " + text(d, "phone") + " " + text(d, "cityAddress") + " " + text(d, "detailAddress") + text(d, "address");
            }
            List<Map<String, Object>> pbs = pbs(c.params);
            Map<String, Object> order = s.insert("book_orders", map("baby_id", c.params.num("baby_id",
                    Params.toLong(s.get("printable_books", Params.toLong(pbs.get(0).get("id"), 0)).get("baby_id"), 0)),
                    "user_id", c.user.get("id"), "status", 0L, "total_fee", fees[0] + fees[1], "delivery_code", null, "address", address,
                    "delivery_fee", fees[1], "delivery_type", c.params.num("delivery_type", 0)));
            List<Object> items = new ArrayList<>();
            List<Object> books = new ArrayList<>();
            for (Map<String, Object> pb : pbs) {
                Map<String, Object> book = s.ownRow(c.user, "printable_books", Params.toLong(pb.get("id"), 0));
                book.put("is_locked", true);
                items.add(s.insert("book_order_items", map("quantity", Params.toLong(pb.get("count"), 1), "printable_book_id", book.get("id"),
                        "book_order_id", order.get("id"))));
                books.add(book);
            }
            order.put("book_order_items", items);
            order.put("printable_books", books);
            Map<String, Object> reply = Api.order(s, c, "book", 0, fees[0] + fees[1]);
            s.get("orders", Params.toLong(reply.get("order_id"), 0)).put("_book_order_id", order.get("id"));
            reply.put("book_order_id", order.get("id"));
            return Reply.ok(reply);
        });
        b.route("GET", "/v1/printable_books/book_orders", true, c -> {
            long babyId = c.params.num("baby_id", 0);
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> o : s.rows("book_orders")) {
                if (c.user.get("id").equals(o.get("user_id")) && (babyId == 0 || o.get("baby_id").equals(babyId))) {
                    Map<String, Object> out = LocalBackend.copy(o);
                    List<Object> books = new ArrayList<>();
                    @SuppressWarnings("unchecked")
                    List<Map<String, Object>> held = (List<Map<String, Object>>) o.get("printable_books");
                    for (Map<String, Object> book : held) books.add(LocalBackend.copy(book));
                    out.put("printable_books", books);
                    list.add(out);
                }
            }
            return Reply.ok(map("book_orders", list));
        });
        b.route("GET", "/v1/printable_books/logistic_info", true, c -> {
            Map<String, Object> o = s.ownRow(c.user, "book_orders", c.params.num("book_order_id", 0));
            if (o == null) return Reply.ok(map("success", false, "message", "Order not found"));
            if (o.get("_steps") == null) return Reply.ok(map("success", false, "message", "The order has not shipped yet"));
            // deliverystatus 1 is 在途中 (shipped, not yet signed for); the courier's phone is not known here.
            return Reply.ok(map("success", true, "result", map("list", o.get("_steps"), "expName", o.get("_exp_name"),
                    "number", o.get("delivery_code"), "deliverystatus", 1, "expPhone", "")));
        });

        // ---- daily pages ----
        b.route("GET", "/v1/baby_daily_pages", true, c -> {
            Map<String, Object> baby = s.ownBaby(c.user, c.params.num("baby_id", 0));
            if (baby == null) return Reply.status(422, map("success", false, "error", "Baby not found"));
            String day = c.params.str("target_date");
            String from = c.params.str("start_date");
            String to = c.params.str("end_date");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> p : s.rows("daily_pages")) {
                String d = String.valueOf(p.get("target_date"));
                if (!baby.get("id").equals(p.get("baby_id")) || Boolean.TRUE.equals(p.get("_deleted"))) continue;
                if (day != null && !day.equals(d)) continue;
                if (from != null && to != null && (d.compareTo(from) < 0 || d.compareTo(to) > 0)) continue;
                rows.add(p);
            }
            rows.sort((x, y) -> {
                int byDay = String.valueOf(x.get("target_date")).compareTo(String.valueOf(y.get("target_date")));
                return byDay != 0 ? byDay : Long.compare(Params.toLong(x.get("position"), 0), Params.toLong(y.get("position"), 0));
            });
            List<Object> pages = new ArrayList<>();
            for (Map<String, Object> p : rows) pages.add(page(p));
            return Reply.ok(map("success", true, "pages", pages));
        });
        b.route("GET", "/v1/baby_daily_pages/stats", true, c -> {
            Map<String, Object> baby = s.ownBaby(c.user, c.params.num("baby_id", 0));
            if (baby == null) return Reply.status(422, map("success", false, "error", "Baby not found"));
            String from = c.params.str("start_date");
            String to = c.params.str("end_date");
            Map<String, Object> stats = new LinkedHashMap<>();
            int total = 0;
            for (Map<String, Object> p : s.rows("daily_pages")) {
                String d = String.valueOf(p.get("target_date"));
                if (!baby.get("id").equals(p.get("baby_id")) || Boolean.TRUE.equals(p.get("_deleted"))) continue;
                if ((from != null && d.compareTo(from) < 0) || (to != null && d.compareTo(to) > 0)) continue;
                @SuppressWarnings("unchecked")
                Map<String, Object> st = (Map<String, Object>) stats.computeIfAbsent(d,
                        k -> map("page_count", 0L, "photo_count", 0L, "text_count", 0L, "has_preview", true));
                // A day has its preview once every page of it has one.
                if (p.get("preview_url") == null) st.put("has_preview", false);
                long[] counts = contentCounts(gson, p.get("content_json"));
                st.put("page_count", (Long) st.get("page_count") + 1);
                st.put("photo_count", (Long) st.get("photo_count") + counts[0]);
                st.put("text_count", (Long) st.get("text_count") + counts[1]);
                total++;
            }
            return Reply.ok(map("success", true, "stats", stats, "total_pages", total, "total_days", stats.size()));
        });
        b.route("GET", "/v1/baby_daily_pages/recommend", true, c -> {
            List<String> ids = c.params.list("record_ids");
            int n = Math.max(1, Math.min(ids.size(), 9));
            Object vOffset = c.params.values.containsKey("v_offset") ? Double.parseDouble(c.params.str("v_offset")) : 0.0;
            double top = ((Double) vOffset);
            return Reply.ok(map("success", true, "recommendations", templates(n, top), "v_offset", top,
                    "layout_config", map("page_width", 148.0, "page_height", 210.0, "margin_top", 12.0, "margin_bottom", 12.0,
                            "margin_left", 10.0, "margin_right", 10.0, "content_width", 128.0, "content_height", 186.0,
                            "content_aspect_ratio", 128.0 / 186.0)));
        });
        b.route("POST", "/v1/baby_daily_pages/calculate_text_layout", true, c -> {
            long chars = 0;
            for (String id : c.params.list("text_record_ids")) {
                Map<String, Object> r = s.ownRow(c.user, "records", Params.toLong(id, 0));
                if (r != null && r.get("value") != null) chars += r.get("value").toString().length();
            }
            long pages = Math.max(1, (chars + CHARS_PER_PAGE - 1) / CHARS_PER_PAGE);
            double used = chars == 0 ? 0 : (chars - (pages - 1) * CHARS_PER_PAGE) / (double) CHARS_PER_PAGE;
            return Reply.ok(map("success", true, "pages", pages, "last_page_v_offset", used, "can_add_photos", used < 0.6));
        });
        b.route("POST", "/v1/baby_daily_pages/batch_update", true, c -> {
            Map<String, Object> baby = s.ownBaby(c.user, c.params.num("baby_id", 0));
            if (baby == null) return Reply.status(422, map("success", false, "error", "Baby not found"));
            String day = c.params.str("target_date");
            List<Object> created = new ArrayList<>();
            List<Object> updated = new ArrayList<>();
            List<Object> deleted = new ArrayList<>();
            for (String id : c.params.list("delete_ids")) {
                Map<String, Object> p = s.ownRow(c.user, "daily_pages", Params.toLong(id, 0));
                if (p != null) {
                    p.put("_deleted", true);
                    s.touch(p);
                    deleted.add(id);
                }
            }
            for (Map<String, Object> in : c.params.maps("pages")) {
                Map<String, Object> p = in.get("id") == null ? null : s.ownRow(c.user, "daily_pages", Params.toLong(in.get("id"), 0));
                if (p == null) {
                    p = s.insert("daily_pages", map("baby_id", baby.get("id"), "user_id", c.user.get("id"), "target_date", day,
                            "status", "draft", "is_locked", false, "preview_page_count", 1L));
                    created.add(String.valueOf(p.get("id")));
                } else {
                    updated.add(String.valueOf(p.get("id")));
                }
                if (in.containsKey("position")) p.put("position", Params.toLong(in.get("position"), 0));
                boolean changed = false;
                for (String k : new String[] {"layout_id", "content_json", "record_ids"}) {
                    if (in.containsKey(k) && !String.valueOf(in.get(k)).equals(String.valueOf(p.get(k)))) {
                        p.put(k, in.get(k));
                        changed = true;
                    }
                }
                // A page whose content changed has no preview until one is asked for again.
                if (changed) {
                    p.put("preview_url", null);
                    p.put("preview_image_url", null);
                }
                s.touch(p);
            }
            return Reply.ok(map("success", true, "created_ids", created, "updated_ids", updated, "deleted_ids", deleted));
        });
        b.route("POST", "/v1/baby_daily_pages/reorder", true, c -> {
            int position = 0;
            for (String id : c.params.list("page_ids")) {
                Map<String, Object> p = s.ownRow(c.user, "daily_pages", Params.toLong(id, 0));
                if (p == null) continue;
                p.put("position", (long) position++);
                s.touch(p);
            }
            return Reply.ok(map("success", true, "count", position));
        });
        b.route("POST", "/v1/baby_daily_pages/generate_previews", true, c -> {
            Map<String, Object> baby = s.ownBaby(c.user, c.params.num("baby_id", 0));
            if (baby == null) return Reply.status(422, map("success", false, "error", "Baby not found"));
            String day = c.params.str("target_date");
            boolean force = "true".equals(c.params.str("force"));
            // The day's pages that have no preview get one (all of them when forced).
            for (Map<String, Object> p : s.rows("daily_pages")) {
                if (!baby.get("id").equals(p.get("baby_id")) || Boolean.TRUE.equals(p.get("_deleted"))) continue;
                if (String.valueOf(p.get("target_date")).equals(day) && (force || p.get("preview_url") == null)) pagePreview(b, p);
            }
            return Reply.ok(map("success", true, "message", "Previews ready"));
        });
        b.route("POST", "/v1/baby_daily_pages/([^/]+)/generate_preview", true, c -> {
            Map<String, Object> p = s.ownRow(c.user, "daily_pages", Params.toLong(c.group(1), 0));
            if (p == null) return Reply.ok(map("success", false, "message", "Page not found"));
            pagePreview(b, p);
            return Reply.ok(map("success", true, "message", "Preview ready"));
        });
        b.route("GET", "/v1/baby_daily_pages/([^/]+)", true, c -> {
            Map<String, Object> p = s.ownRow(c.user, "daily_pages", Params.toLong(c.group(1), 0));
            return p == null ? Reply.status(404, map("success", false, "error", "Page not found"))
                    : Reply.ok(map("success", true, "page", page(p)));
        });
    }

    /**
     * Puts the placeholder in the bucket under the page's own key and gives the page its URL; each render
     * gets a new version (?v=), as the app tells a fresh preview from the one it showed by its URL.
     */
    private static void pagePreview(LocalBackend b, Map<String, Object> page) {
        String key = "diary-bucket/previews/daily_pages/" + page.get("id") + ".png";
        String url = placeholder(b, page, key);
        page.put("preview_url", url);
        page.put("preview_image_url", url);
        page.put("preview_page_count", 1L);
        b.store.touch(page);
    }

    /** A book's preview (its cover and title page; all its pages once the sample is made): the placeholder, named in its cover JSON. */
    private static void bookPreview(LocalBackend b, Map<String, Object> book) {
        Object cover = book.get("cover");
        JsonObject json = cover != null && cover.toString().startsWith("{") ? new Gson().fromJson(cover.toString(), JsonObject.class) : new JsonObject();
        if (cover != null && !cover.toString().startsWith("{")) json.addProperty("image_url", cover.toString());
        json.addProperty("preview_image_url", placeholder(b, book, "diary-bucket/previews/printable_books/" + book.get("id") + ".png"));
        json.addProperty("preview_page_count", 1);
        book.put("cover", json.toString());
        b.store.touch(book);
    }

    /** Finishes the samples whose time has come (all of them when [all]): made, with their preview. */
    static void finishSamples(LocalBackend b, boolean all) {
        for (Map<String, Object> book : b.store.rows("printable_books")) {
            Object due = book.get("_sample_due");
            if (due == null || (!all && (Long) due > System.currentTimeMillis())) continue;
            book.remove("_sample_due");
            book.put("sample_at", b.store.clock.now());
            bookPreview(b, book);
        }
    }

    /** Puts the placeholder in the bucket under [key] and gives its URL, a new version (?v=) each time. */
    private static String placeholder(LocalBackend b, Map<String, Object> row, String key) {
        if (placeholderPng == null) {
            BufferedImage image = new BufferedImage(148, 210, BufferedImage.TYPE_INT_RGB);
            int[] pixels = new int[148 * 210];
            Arrays.fill(pixels, 0xF2E6D0);
            image.setRGB(0, 0, 148, 210, pixels, 0, 148);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            try {
                javax.imageio.ImageIO.write(image, "png", png);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            placeholderPng = png.toByteArray();
        }
        b.store.ossObjects.put(key, placeholderPng);
        long version = Params.toLong(row.get("_preview_version"), 0) + 1;
        row.put("_preview_version", version);
        return b.baseUrl() + key + "?v=" + version;
    }

    private static Map<String, Object> page(Map<String, Object> row) {
        Map<String, Object> out = LocalBackend.copy(row);
        out.put("id", String.valueOf(row.get("id")));
        return out;
    }

    /** The books asked for: pbs[] ({id, count}), or the old app's books, a JSON object of book id to copies. */
    private static List<Map<String, Object>> pbs(Params params) {
        List<Map<String, Object>> pbs = params.maps("pbs");
        if (params.str("books") == null) return pbs;
        for (Map.Entry<String, JsonElement> e : new Gson().fromJson(params.str("books"), JsonObject.class).entrySet()) {
            pbs.add(map("id", e.getKey(), "count", e.getValue().getAsLong()));
        }
        return pbs;
    }

    /** Print and delivery fees in cents for the books asked for, or null when one is not the user's. */
    private static long[] fees(Store s, Map<String, Object> user, Params params) {
        long print = 0;
        for (Map<String, Object> pb : pbs(params)) {
            Map<String, Object> book = s.ownRow(user, "printable_books", Params.toLong(pb.get("id"), 0));
            if (book == null) return null;
            print += Params.toLong(book.get("total_price"), BOOK_PRICE_CENTS) * Math.max(1, Params.toLong(pb.get("count"), 1));
        }
        long delivery = print == 0 ? 0 : params.num("delivery_type", 0) == 1 ? EXPRESS_DELIVERY_CENTS : DELIVERY_CENTS;
        return new long[] {print, delivery};
    }

    /** Counts the baby's days, pages, photos and texts between the book's start_at and end_at. */
    private static void countContent(Store s, Map<String, Object> book) {
        String from = book.get("start_at") == null ? "" : book.get("start_at").toString();
        String to = book.get("end_at") == null ? "\uffff" : book.get("end_at").toString();
        long photos = 0;
        long texts = 0;
        java.util.Set<String> days = new java.util.HashSet<>();
        for (Map<String, Object> r : s.rows("records")) {
            String at = r.get("start_at") == null ? "" : r.get("start_at").toString();
            if (!book.get("baby_id").equals(r.get("baby_id")) || Boolean.TRUE.equals(r.get("_deleted"))
                    || at.compareTo(from) < 0 || at.substring(0, Math.min(10, at.length())).compareTo(to) > 0) continue;
            if (r.get("attaches") != null && !r.get("attaches").toString().isEmpty()) photos++;
            else texts++;
            days.add(at.substring(0, Math.min(10, at.length())));
        }
        book.put("photo_count", photos);
        book.put("text_count", texts);
        book.put("day_count", (long) days.size());
        book.put("page_count", (long) days.size() + (photos + 3) / 4);
    }

    /** Photos placed (e[].p) and text records (tr) in a page's content_json. */
    private static long[] contentCounts(Gson gson, Object contentJson) {
        if (contentJson == null || contentJson.toString().isEmpty()) return new long[] {0, 0};
        try {
            JsonObject content = gson.fromJson(contentJson.toString(), JsonObject.class);
            long photos = 0;
            JsonElement e = content.get("e");
            if (e != null && e.isJsonArray()) {
                for (JsonElement el : e.getAsJsonArray()) if (el.isJsonObject() && el.getAsJsonObject().has("p")) photos++;
            }
            JsonElement tr = content.get("tr");
            return new long[] {photos, tr != null && tr.isJsonArray() ? ((JsonArray) tr).size() : 0};
        } catch (RuntimeException ex) {
            return new long[] {0, 0};
        }
    }

    /** Two layouts for n photos below a text block ending at top: one column, and a grid. */
    private static List<Object> templates(int n, double top) {
        List<Object> out = new ArrayList<>();
        double height = 1.0 - top;
        List<Object> column = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            column.add(map("r", List.of(0.0, top + height * i / n, 1.0, height / n)));
        }
        out.add(map("t", "column_" + n, "n", "Column", "e", column));
        int cols = (int) Math.ceil(Math.sqrt(n));
        int rows = (int) Math.ceil(n / (double) cols);
        List<Object> grid = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            grid.add(map("r", List.of((double) (i % cols) / cols, top + height * (i / cols) / rows, 1.0 / cols, height / rows)));
        }
        out.add(map("t", "grid_" + n, "n", "Grid", "e", grid));
        return out;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
