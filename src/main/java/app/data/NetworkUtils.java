package app.data;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** The old app's network check (ApiHelper reports it with every request). */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
