/*
 * Keeps the old app's signed-in session and an in-memory mirror of the account's server data
 * behind one lazily created instance. Most network calls go through OldApi with a Reply subclass,
 * whose ok step stores the parsed result in a field and posts an EventBus event; screens then read
 * that field through its getter. Sign-in and sign-up write the session to the preferences and then
 * fetch the payment history. Purchases, book orders and packs end in pay, which hands the server's
 * payment parameters to Alipay or WeChat. Session getters read the preferences on every call,
 * while storage figures and lists live only in fields.
 */
package app.data;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import app.prefs.AppPreferences;

import com.alipay.sdk.app.PayTask;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lorvera.solnodor.App;
import com.lorvera.solnodor.data.repository.WeChatManager;
import com.lorvera.solnodor.helper.ApiHelper;
import com.lorvera.solnodor.model.BookOrder;
import com.lorvera.solnodor.model.Coupon;
import com.lorvera.solnodor.model.PackOrder;
import com.lorvera.solnodor.model.PrintableBook;
import com.lorvera.solnodor.model.UMMovie;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The old app's account: its session (token, user id, email, nickname, VIP level in AppPreferences,
 * the keys data/migration's SessionMigrator reads) and what the account holds on the backend
 * (books, orders, movies, coupons, packs, payments), fetched through OldApi and announced with
 * EventBus events.
 */
public class AccountManager {
    /**
     * Null until the first getInstance call, then kept for the rest of the process.
     */
    private static AccountManager instance;

    /**
     * WeChat handle used for login, sharing and WeChat payment; it is created once, in the
     * constructor.
     */
    public final IWXAPI wxApi;
    /**
     * The list fields are replaced wholesale by their fetch methods, and the getters hand out the
     * stored list itself, so callers see whatever the last successful fetch stored.
     */
    private ArrayList<PrintableBook> printableBooks = new ArrayList<>();
    private ArrayList<PrintableBook> purchasedBooks = new ArrayList<>();
    private List<BookOrder> bookOrders = new ArrayList<>();
    private List<Coupon> coupons = new ArrayList<>();
    private List<UMMovie> movies = new ArrayList<>();
    private PackOrder packOrder;
    private String packUrl;
    private JSONObject logisticInfo;
    /**
     * The payment history as the server's JSON array; it is null until fetchPaymentOrders
     * succeeds, or when that reply has no orders array.
     */
    private JSONArray paymentOrders;
    private String subEmail;
    private boolean cancelSub;
    /**
     * Starts true, so backups are allowed until fetchCanBackup reports otherwise.
     */
    private boolean canBackup = true;
    /**
     * The two storage figures are held as the server sends them, and their getters divide by
     * 1024*1024.
     */
    private long usedStorage;
    private long totalStorage;

    protected AccountManager() {
        // App.getContext() must already be available when the instance is first requested.
        wxApi = WXAPIFactory.createWXAPI(App.getContext(), WeChatManager.APP_ID, false);
    }

    /**
     * synchronized, so two threads asking at the same moment cannot each build an instance with
     * its own WeChat handle.
     */
    public static synchronized AccountManager getInstance() {
        if (instance == null) {
            instance = new AccountManager();
        }
        return instance;
    }

    /**
     * Every session read and write goes through the AppPreferences store, so the session outlives
     * the process.
     */
    private static SharedPreferences session() {
        return AppPreferences.getPreferences();
    }

    /** Replies whose JSON has no error (none, or null) go to ok; the rest post the error for the open screen. */
    abstract static class Reply extends JsonHttpResponseHandler {
        /**
         * Runs only for replies that passed the error check in onSuccess; a JSONException thrown
         * here is turned into fail with the exception's message.
         */
        abstract void ok(JSONObject json) throws JSONException;

        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject json) {
            // For example, {"error":"bad password"} fails with that text.
            // {"success":false,"message":"x"} has no error key, so the fallback gives "x". A reply
            // with neither key goes to ok.
            if (!json.isNull("error") || json.optBoolean("success", true) == false) {
                fail(json.optString("error", json.optString("message")));
                return;
            }
            try {
                ok(json);
            } catch (JSONException e) {
                fail(e.getMessage());
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject json) {
            // On an HTTP or network failure, the server's error text is used when a JSON body came
            // back, and otherwise the text of the throwable.
            fail(json != null ? json.optString("error") : String.valueOf(throwable));
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String text, Throwable throwable) {
            fail(text != null ? text : String.valueOf(throwable));
        }

        /**
         * Both the checked-reply and the failure paths end here, so a subclass that overrides
         * this, as updateAccount does, reroutes every kind of error.
         */
        void fail(String message) {
            EventBus.getDefault().post(new app.event.ErrorEvent(message));
        }
    }

    /**
     * Null when no one is signed in.
     */
    String getToken() {
        return session().getString("token", null);
    }

    /**
     * 0 when no user is stored.
     */
    public long getUserId() {
        return session().getLong("user_id", 0);
    }

    public String getEmail() {
        return session().getString("email", null);
    }

    public String getUserName() {
        return session().getString("nickname", null);
    }

    public long getVipLevel() {
        return session().getLong("vip_level", 0);
    }

    /** The code others enter to name this user (the user id as the backend shows it). */
    public String getUserCode() {
        long userId = getUserId();
        // User id 1234 gives "1234", and a signed-out session (id 0) gives null.
        return userId > 0 ? String.valueOf(userId) : null;
    }

    /**
     * All five session keys are written in one edit. Missing JSON fields are stored as 0 for the
     * numbers and null for the email and nickname.
     */
    private void saveSession(JSONObject user, String token) {
        session().edit().putString("token", token)
                .putLong("user_id", user.optLong("id"))
                .putString("email", user.optString("email", null))
                .putString("nickname", user.optString("nickname", null))
                .putLong("vip_level", user.optLong("vip_level"))
                .apply();
        // The storage figures are kept only in memory, and fetchCanBackup overwrites them later.
        usedStorage = user.optLong("storage_usage");
        totalStorage = user.optLong("storage_total");
    }

    /**
     * Shared by signIn and signUp, whose replies both carry the user object together with its
     * token.
     */
    private Reply signedIn() {
        return new Reply() {
            @Override
            void ok(JSONObject json) throws JSONException {
                JSONObject user = json.getJSONObject("user");
                // The token sits inside the user object; when it is missing, null is stored as the
                // token.
                saveSession(user, user.optString("authentication_token", null));
                // Payment history is requested right after the session is saved, and the success
                // event is posted without waiting for that reply.
                fetchPaymentOrders();
                EventBus.getDefault().post(new app.event.SignSuccessEvent());
            }
        };
    }

    public void signIn(String email, String password) {
        OldApi.post("/v1/users/sign_in", OldApi.params("email", email, "password", password), signedIn());
    }

    public void signUp(String email, String password) {
        OldApi.post("/v1/users", OldApi.params("email", email, "password", password,
                "password_confirmation", password), signedIn());
    }

    public void signOut() {
        // The request is issued before the session keys are removed, so OldApi.params() is built
        // while the token is still stored.
        OldApi.delete("/v1/users/sign_out", OldApi.params(), new Reply() {
            @Override
            void ok(JSONObject json) {
            }
        });
        // Local sign-out does not wait for the server: the session is cleared and SignedOutEvent
        // is posted even if the request later fails.
        session().edit().remove("token").remove("user_id").remove("email").remove("nickname")
                .remove("vip_level").apply();
        EventBus.getDefault().post(new event.SignedOutEvent());
    }

    public void requestPasswordReset(String email) {
        OldApi.post("/v1/users/password", OldApi.params("email", email), new Reply() {
            @Override
            void ok(JSONObject json) {
                // The server's confirmation text reaches the screen through the same ErrorEvent
                // that carries errors.
                EventBus.getDefault().post(new app.event.ErrorEvent(json.optString("message")));
            }
        });
    }

    /** Changes the account's email and password; the screen hears of the new email or the error. */
    public void updateAccount(final String email, String password) {
        OldApi.post("/v1/accounts/update", OldApi.params("email", email, "password", password), new Reply() {
            @Override
            void ok(JSONObject json) {
                // The stored email changes only after the server accepts it; the password is never
                // kept locally.
                session().edit().putString("email", email).apply();
                EventBus.getDefault().post(new event.EmailChangedEvent());
            }

            @Override
            void fail(String message) {
                // Errors from this call go to AccountErrorEvent instead of the general ErrorEvent,
                // and this covers network failures too, since the failure handlers call fail.
                EventBus.getDefault().post(new event.AccountErrorEvent(message));
            }
        });
    }

    public void deleteAccount(String email) {
        OldApi.post("/v1/deletions/delete_user", OldApi.params("email", email), new Reply() {
            @Override
            void ok(JSONObject json) {
                // After the server deletes the account, signOut clears the local session and also
                // sends the sign-out request.
                signOut();
            }
        });
    }

    /** Asks WeChat to sign the user in; WeChat's answer comes back to the app's wxapi activity. */
    public void requestWeChatAuth() {
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo asks WeChat for a code that also allows reading the user's profile, and
        // WeChat echoes the state value back in its response.
        req.scope = "snsapi_userinfo";
        req.state = "solnodor_login";
        wxApi.sendReq(req);
        // The start event is posted as soon as the request is handed to WeChat, before any answer
        // arrives.
        EventBus.getDefault().post(new app.event.WeChatLoginStartEvent());
    }

    /** Shares the app's page to a WeChat chat. */
    public static void shareToWeChat(Activity activity) {
        WXWebpageObject page = new WXWebpageObject();
        // The shared page is the API base address from ApiConfig.
        page.webpageUrl = com.lorvera.solnodor.data.remote.ApiConfig.INSTANCE.getBASE_URL();
        WXMediaMessage msg = new WXMediaMessage(page);
        // The title is the app's own label, read from its application info.
        msg.title = activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = ApiHelper.buildRequestId(getInstance().getUserId());
        req.message = msg;
        // WXSceneSession sends the page to a chat, not to the Moments timeline.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        getInstance().wxApi.sendReq(req);
    }

    /** Orders a VIP level and pays it: payMethod 1 with Alipay, 0 with WeChat. */
    public void purchase(int level, final int payMethod, final Activity activity) {
        // The server creates the order and returns the payment parameters under params, and pay
        // then starts the chosen payment; a reply without params fails through Reply.
        OldApi.post("/v1/payments/order", OldApi.params("level", level, "pay_method", payMethod), new Reply() {
            @Override
            void ok(JSONObject json) throws JSONException {
                pay(json.getJSONObject("params"), payMethod, activity);
            }
        });
    }

    /**
     * purchaseVip and startVipPurchase both only forward to purchase.
     */
    public void purchaseVip(int level, int payMethod, Activity activity) {
        purchase(level, payMethod, activity);
    }

    public void startVipPurchase(int level, int payMethod, Activity activity) {
        purchase(level, payMethod, activity);
    }

    private void pay(final JSONObject params, int payMethod, final Activity activity) throws JSONException {
        // Any payMethod other than 1 takes the WeChat branch, so 0 and 2 both pay through WeChat.
        if (payMethod == 1) {
            final String orderString = params.getString("order_string");
            // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a separate thread.
            // Its result is not read: the payment history is refetched on the UI thread whatever
            // the outcome.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    new PayTask(activity).payV2(orderString, true);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            fetchPaymentOrders();
                        }
                    });
                }
            }).start();
        } else {
            PayReq req = new PayReq();
            req.appId = params.getString("appid");
            req.partnerId = params.getString("partnerid");
            req.prepayId = params.getString("prepayid");
            req.nonceStr = params.getString("noncestr");
            req.timeStamp = params.getString("timestamp");
            // Sign=WXPay is the fixed package value that WeChat app payment expects. The other
            // fields are copied from the server's signed params, because sign covers them.
            req.packageValue = "Sign=WXPay";
            req.sign = params.getString("sign");
            // This branch does not refetch the payment history, unlike the Alipay branch.
            wxApi.sendReq(req);
        }
    }

    public JSONArray getPaymentOrders() {
        return paymentOrders;
    }

    void fetchPaymentOrders() {
        OldApi.get("/v1/payments/history", OldApi.params(), new Reply() {
            @Override
            void ok(JSONObject json) {
                // The old array is replaced, not merged, and it becomes null when the reply has no
                // orders array.
                paymentOrders = json.optJSONArray("orders");
                EventBus.getDefault().post(new events.OrdersUpdatedEvent());
            }
        });
    }

    public long getUsedStorage() {
        // Integer division truncates: 5,242,880 gives 5, and any value under 1,048,576 gives 0.
        return usedStorage / (1024 * 1024);
    }

    public long getTotalStorage() {
        return totalStorage / (1024 * 1024);
    }

    public boolean getCanBackup() {
        return canBackup;
    }

    /** Asks whether the account's storage still takes backups (and how much it holds). */
    void fetchCanBackup() {
        // A plain handler is used instead of Reply, so an error key in the body is not checked and
        // failures post no ErrorEvent.
        OldApi.get("/v1/canbackup", OldApi.params(), new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject json) {
                // A reply without success sets canBackup to false, and a missing usage or total
                // becomes 0.
                canBackup = json.optBoolean("success");
                usedStorage = json.optLong("usage");
                totalStorage = json.optLong("total");
            }
        });
    }

    // ---- printable books ----

    public ArrayList<PrintableBook> getPrintableBooks() {
        return printableBooks;
    }

    public ArrayList<PrintableBook> getPurchasedBooks() {
        return purchasedBooks;
    }

    /**
     * Searches only the last fetched printable books, not the purchased ones, and returns the
     * first with that id or null.
     */
    public PrintableBook findPrintableBook(long id) {
        for (PrintableBook book : printableBooks) {
            if (book.getPrintable_book_id() == id) {
                return book;
            }
        }
        return null;
    }

    interface Parse<T> {
        T from(JSONObject json) throws JSONException;
    }

    /**
     * A null array (key missing from the reply) gives an empty list. A JSONException from any
     * element aborts the whole parse before the caller assigns, so the field keeps its old list
     * and Reply reports the failure.
     */
    private static <T> ArrayList<T> list(JSONArray array, Parse<T> parse) throws JSONException {
        ArrayList<T> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(parse.from(array.getJSONObject(i)));
        }
        return list;
    }

    private static ArrayList<PrintableBook> books(JSONArray array) throws JSONException {
        return list(array, json -> {
            PrintableBook book = new PrintableBook();
            book.initWithJson(json);
            return book;
        });
    }

    public void fetchPrintableBooks() {
        // Keyed by the current baby's server id, and 0 is sent when there is no current baby.
        OldApi.get("/v1/printable_books", OldApi.params("baby_id", currentBabyServerId()), new Reply() {
            @Override
            void ok(JSONObject json) throws JSONException {
                // Both lists are rebuilt before the event is posted, so listeners read them in a
                // matching state.
                printableBooks = books(json.optJSONArray("printable_books"));
                purchasedBooks = books(json.optJSONArray("purchased"));
                EventBus.getDefault().post(new events.BookChangedEvent());
            }
        });
    }

    private static long currentBabyServerId() {
        com.lorvera.solnodor.model.Baby baby = BabyRepository.getInstance().getCurrentBaby();
        return baby == null ? 0 : baby.getBabyId();
    }

    public void savePrintableBook(final PrintableBook book) {
        OldApi.post("/v1/printable_books/update", withSession(book.apiParams()), new Reply() {
            @Override
            void ok(JSONObject json) throws JSONException {
                book.setPrintable_book_id(json.getLong("id")); // the book's later saves update this one
                // The refetch replaces the lists with the server's copy of the saved book.
                fetchPrintableBooks();
            }
        });
    }

    /**
     * Adds the OldApi.params() entries into the caller's own map and returns that same map, so the
     * book's or movie's params map is changed in place.
     */
    private static Map withSession(Map params) {
        params.putAll(OldApi.params());
        return params;
    }

    public void requestSample(PrintableBook book) {
        OldApi.post("/v1/printable_books/request_sample", withSession(book.apiParams()), new Reply() {
            @Override
            void ok(JSONObject json) {
                EventBus.getDefault().post(new events.SampleRequestedEvent());
                fetchPrintableBooks();
            }
        });
    }

    private static String counts(Map selectedCounts) {
        Map<String, Object> byId = new java.util.HashMap<>(); // JSONObject takes String keys; the screen's are Long book ids
        for (Object id : selectedCounts.keySet()) byId.put(String.valueOf(id), selectedCounts.get(id));
        return new JSONObject(byId).toString();
    }

    /** Prices the chosen books (book id to copies); the price comes back as a PriceEvent. */
    public void requestPrice(Map selectedCounts) {
        // The chosen books go as one JSON string in a single request parameter, built by counts.
        OldApi.get("/v1/printable_books/get_price", OldApi.params("books", counts(selectedCounts)), new Reply() {
            @Override
            void ok(JSONObject json) throws JSONException {
                EventBus.getDefault().post(new events.PriceEvent(json.getJSONObject("prices")));
            }
        });
    }

    /** Orders the chosen books, delivered to the address kept for this user, and pays the order. */
    public void createBookOrder(Map selectedCounts, final int payMethod, final Activity activity) {
        // Delivery details are read from a preferences file named after the user id, for example
        // "42" for user 42. Missing fields become empty strings, and the address is the province
        // and the detail joined by a space.
        SharedPreferences delivery = App.getInstance().getSharedPreferences(String.valueOf(getUserId()), Context.MODE_PRIVATE);
        JSONObject info = new JSONObject();
        try {
            info.put("name", delivery.getString("delivery_name", ""));
            info.put("phone", delivery.getString("delivery_phone", ""));
            info.put("address", delivery.getString("delivery_province_address", "") + " "
                    + delivery.getString("delivery_detail_address", ""));
        } catch (JSONException e) {
            // The checked JSONException is rethrown unchecked, so no order request is sent.
            throw new IllegalStateException(e);
        }
        OldApi.post("/v1/printable_books/create_order", OldApi.params("books", counts(selectedCounts),
                "delivery_info", info.toString(), "pay_method", payMethod), new Reply() {
            @Override
            void ok(JSONObject json) throws JSONException {
                // The order list is refetched first. Payment starts only when the server returned
                // params, so an order that needs no payment only refreshes the list.
                fetchBookOrders();
                if (json.has("params")) {
                    pay(json.getJSONObject("params"), payMethod, activity);
                }
            }
        });
    }

    public List<BookOrder> getBookOrders() {
        return bookOrders;
    }

    public void fetchBookOrders() {
        OldApi.get("/v1/printable_books/book_orders", OldApi.params("baby_id", currentBabyServerId()), new Reply() {
            @Override
            void ok(JSONObject json) throws JSONException {
                // A reply without a book_orders array empties the list.
                bookOrders = list(json.optJSONArray("book_orders"), data -> {
                    BookOrder order = new BookOrder();
                    order.initWithJson(data);
                    return order;
                });
                EventBus.getDefault().post(new events.BookOrdersEvent());
            }
        });
    }

    /** Cancels a book order. */
    public void finishOrder(long bookOrderId) {
        OldApi.post("/v1/printable_books/cancel_order", OldApi.params("book_order_id", bookOrderId), new Reply() {
            @Override
            void ok(JSONObject json) {
                // A successful cancel refetches the orders, so the cancelled order shows its new
                // state.
                fetchBookOrders();
            }
        });
    }

    public JSONObject getLogisticInfo() {
        return logisticInfo;
    }

    public void setLogisticInfo(JSONObject logisticInfo) {
        this.logisticInfo = logisticInfo;
    }

    public void fetchLogisticInfo(long bookOrderId) {
        OldApi.get("/v1/printable_books/logistic_info", OldApi.params("book_order_id", bookOrderId), new Reply() {
            @Override
            void ok(JSONObject json) {
                // Becomes null when the reply has no result object; setLogisticInfo lets callers
                // set or clear it directly.
                logisticInfo = json.optJSONObject("result");
                EventBus.getDefault().post(new app.event.LogisticInfoEvent());
            }
        });
    }

    // ---- movies ----

    public List<UMMovie> getMovies() {
        return movies;
    }

    public void fetchMovies() {
        OldApi.get("/v1/movies", OldApi.params("baby_id", currentBabyServerId()), new Reply() {
            @Override
            void ok(JSONObject json) throws JSONException {
                movies = list(json.optJSONArray("movies"), data -> {
                    UMMovie movie = new UMMovie();
                    movie.initWithJson(data);
                    return movie;
                });
                EventBus.getDefault().post(new events.MoviesEvent());
            }
        });
    }

    public void createMovie(UMMovie movie) {
        OldApi.post("/v1/movies", withSession(movie.apiParams()), new Reply() {
            @Override
            void ok(JSONObject json) {
                // createMovie posts no event itself; the refetch posts MoviesEvent once the new
                // list arrives.
                fetchMovies();
            }
        });
    }

    // ---- coupons ----

    public List<Coupon> getCoupons() {
        return coupons;
    }

    public void fetchCoupons() {
        OldApi.get("/v1/coupons", OldApi.params(), new Reply() {
            @Override
            void ok(JSONObject json) throws JSONException {
                coupons = list(json.optJSONArray("coupons"), data -> {
                    Coupon coupon = new Coupon();
                    // Coupons are filled through readFromJson, where books, orders and movies use
                    // initWithJson.
                    coupon.readFromJson(data);
                    return coupon;
                });
                EventBus.getDefault().post(new event.CouponChangedEvent());
            }
        });
    }

    // ---- packs (all records packed into one download) ----

    public PackOrder getPackOrder() {
        return packOrder;
    }

    public String getPackUrl() {
        return packUrl;
    }

    /** The latest pack's download link. */
    public void fetchPacks() {
        OldApi.get("/v1/packs", OldApi.params(), new Reply() {
            @Override
            void ok(JSONObject json) {
                JSONObject pack = json.optJSONObject("pack");
                // Null when there is no pack or the pack has no url, and ExportFinishedEvent is
                // posted either way.
                packUrl = pack == null ? null : pack.optString("url", null);
                EventBus.getDefault().post(new event.ExportFinishedEvent());
            }
        });
    }

    /** The pack order waiting for payment, if any. */
    public void fetchUnpaidPackOrder() {
        OldApi.get("/v1/packs/unpaid_order", OldApi.params(), new Reply() {
            @Override
            void ok(JSONObject json) {
                JSONObject order = json.optJSONObject("order");
                // A missing size or price becomes 0. No event is posted here, so nothing announces
                // the new value.
                packOrder = order == null ? null : new PackOrder(order.optLong("size"), order.optLong("price"));
            }
        });
    }

    /** Packs all records; an order to pay comes back when the pack is not free. */
    public void createPackOrder(final Activity activity) {
        OldApi.post("/v1/packs", OldApi.params(), new Reply() {
            @Override
            void ok(JSONObject json) throws JSONException {
                if (json.has("params")) {
                    // Pack payments always take the Alipay branch of pay (method 1).
                    pay(json.getJSONObject("params"), 1, activity);
                }
                // Runs whether or not a payment was started. On the Alipay path it runs as soon as
                // the payment thread starts, not after the payment ends.
                fetchUnpaidPackOrder();
            }
        });
    }

    // ---- subscription mail ----

    public String getSubEmail() {
        return subEmail;
    }

    public boolean isCancelSub() {
        return cancelSub;
    }

    public void fetchSubEmail() {
        OldApi.get("/v1/sub_emails", OldApi.params(), new Reply() {
            @Override
            void ok(JSONObject json) {
                // Null when the reply has no email, and a missing canceled flag counts as not
                // cancelled.
                subEmail = json.optString("email", null);
                cancelSub = json.optBoolean("canceled");
                EventBus.getDefault().post(new events.SubscriptionChangedEvent());
            }
        });
    }

    public void changeSubEmail(final String email) {
        OldApi.post("/v1/sub_emails/change_email", OldApi.params("email", email), new Reply() {
            @Override
            void ok(JSONObject json) {
                // The local copies change only after the server accepts the change, and a new
                // email also marks the subscription as active.
                subEmail = email;
                cancelSub = false;
                EventBus.getDefault().post(new events.SubscriptionChangedEvent());
            }
        });
    }

    public void cancelSubscription() {
        OldApi.post("/v1/sub_emails/cancel", OldApi.params(), new Reply() {
            @Override
            void ok(JSONObject json) {
                cancelSub = true;
                EventBus.getDefault().post(new events.SubscriptionChangedEvent());
            }
        });
    }

    /** Shows the backend's latest notification, if it has one, over the given screen. */
    public void fetchNotifications(final Activity activity) {
        OldApi.get("/v1/notifications", OldApi.params(), new Reply() {
            @Override
            void ok(JSONObject json) {
                JSONObject notification = json.optJSONObject("notification");
                // A finishing activity can no longer show a dialog, so the notice is dropped in
                // that case; a missing title or message shows as empty text.
                if (notification != null && !activity.isFinishing()) {
                    // OK only closes the dialog, and nothing records that the notice was seen.
                    new android.app.AlertDialog.Builder(activity)
                            .setTitle(notification.optString("title"))
                            .setMessage(notification.optString("message"))
                            .setPositiveButton(android.R.string.ok, null)
                            .show();
                }
            }
        });
    }
}
