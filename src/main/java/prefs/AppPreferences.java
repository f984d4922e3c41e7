package prefs;

/** app.prefs.AppPreferences under the name some old screens import. */
public final class AppPreferences extends app.prefs.AppPreferences {
    private AppPreferences() {
    }
}
