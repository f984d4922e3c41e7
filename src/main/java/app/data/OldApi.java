/*
 * Sends every request of the old data classes through one shared loopj AsyncHttpClient, joining
 * the backend base URL with an endpoint path. Parameters start as a map holding the session token,
 * then ApiHelper signs and converts them before the GET, POST or DELETE. Replies go to the
 * caller's JSON handler.
 */
package app.data;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lorvera.solnodor.data.remote.ApiConfig;
import com.lorvera.solnodor.helper.ApiHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * How the old managers reach the backend: loopj's client on the app's base URL (the stand-in's when
 * set), each request's parameters with the session token, signed by helper/ApiHelper.
 */
final class OldApi {
    private static final AsyncHttpClient CLIENT = new AsyncHttpClient();

    private OldApi() {
    }

    /**
     * Arguments alternate key and value. For example, params("baby_id", 7) yields
     * authentication_token plus baby_id 7; an odd count throws on the last key.
     */
    static Map params(Object... keysAndValues) {
        Map params = new HashMap();
        String token = AccountManager.getInstance().getToken();
        if (token != null) {
            params.put("authentication_token", token);
        }
        for (int i = 0; i < keysAndValues.length; i += 2) {
            params.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return params;
    }

    static String url(String path) {
        String base = ApiConfig.INSTANCE.getBASE_URL();
        // Drops one trailing slash from the base so the path's leading slash is not doubled; for
        // example, a base ending in "/" plus "/v1/records" gives a single slash between them.
        return (base.endsWith("/") ? base.substring(0, base.length() - 1) : base) + path;
    }

    static void get(String path, Map params, JsonHttpResponseHandler handler) {
        CLIENT.get(url(path), ApiHelper.toRequestParams(ApiHelper.signParams(params)), handler);
    }

    static void post(String path, Map params, JsonHttpResponseHandler handler) {
        CLIENT.post(url(path), ApiHelper.toRequestParams(ApiHelper.signParams(params)), handler);
    }

    static void delete(String path, Map params, JsonHttpResponseHandler handler) {
        CLIENT.delete(url(path), ApiHelper.toRequestParams(ApiHelper.signParams(params)), handler);
    }
}
