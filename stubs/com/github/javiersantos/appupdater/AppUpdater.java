// Stand-in for AppUpdater (com.github.javiersantos.appupdater), which no registry here serves: start()
// reads the update description (JSON: latestVersionCode, latestVersion, url, releaseNotes) from the set
// URL off the main thread and, when it names a newer version code than the installed one, shows a dialog
// under the set title whose button opens the download URL. A failed read shows nothing. The URL's host
// is the app's backend: the app's base-URL setting (solnodor.api.base_url, which the start and the tests
// point at the backend stand-in) takes its place, as for the app's other requests.
package com.github.javiersantos.appupdater;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import org.json.JSONObject;

public class AppUpdater {
    public enum UpdateFrom { JSON }

    private final Activity activity;
    private String jsonUrl;
    private String title = "";

    public AppUpdater(Activity activity) { this.activity = activity; }

    /** Where the dialog shows; only the dialog is drawn here. */
    public AppUpdater setDisplay(Object display) { return this; }

    public AppUpdater setUpdateFrom(UpdateFrom from) { return this; }

    public AppUpdater setUpdateJSON(String url) { jsonUrl = url; return this; }

    public AppUpdater setTitleOnUpdateAvailable(String title) { this.title = title; return this; }

    public void start() {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                String base = System.getProperty("solnodor.api.base_url");
                URL url = base == null ? new URL(jsonUrl) : new URL(new URL(base), new URL(jsonUrl).getPath());
                HttpURLConnection c = (HttpURLConnection) url.openConnection();
                String body;
                try (InputStream in = c.getInputStream()) { body = new String(in.readAllBytes(), "UTF-8"); }
                final JSONObject json = new JSONObject(body);
                long installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).getLongVersionCode();
                if (json.optLong("latestVersionCode") <= installed) return;
                main.post(() -> new AlertDialog.Builder(activity).setTitle(title)
                        .setMessage(json.optString("latestVersion") + "\n" + json.optString("releaseNotes"))
                        .setPositiveButton(android.R.string.ok, (d, w) -> activity.startActivity(
                                new Intent(Intent.ACTION_VIEW, Uri.parse(json.optString("url")))))
                        .setNegativeButton(android.R.string.cancel, null).show());
            } catch (Exception e) {
                // no update offered
            }
        }).start();
    }
}
