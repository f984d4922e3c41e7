package app.prefs;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.lorvera.solnodor.App;

/**
 * The old app's preferences: the app's default SharedPreferences (package_preferences, the file
 * data/migration's SessionMigrator looks in for its keys), where its account keeps the session.
 */
public class AppPreferences {
    private static AppPreferences instance;

    protected AppPreferences() {
    }

    public static synchronized AppPreferences getInstance() {
        if (instance == null) {
            instance = new AppPreferences();
        }
        return instance;
    }

    public static SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(App.getContext());
    }

    public boolean getBoolean(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    public String getString(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    public SharedPreferences.Editor edit() {
        return getPreferences().edit();
    }
}
