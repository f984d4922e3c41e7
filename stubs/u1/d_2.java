// Joins u1.d_2, the old app's obfuscated name of AppUpdater's UpdateFrom (stand-in in
// stubs/com/github/javiersantos): JSON.
package u1;

import com.github.javiersantos.appupdater.AppUpdater;

public final class d_2 {
    private d_2() {}

    public static final AppUpdater.UpdateFrom JSON = AppUpdater.UpdateFrom.JSON;
}
