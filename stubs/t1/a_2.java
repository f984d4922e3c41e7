// Joins t1.a_2, the old app's obfuscated name of AppUpdater (stand-in in stubs/com/github/javiersantos):
// z = setDisplay, B = setUpdateFrom, C = setUpdateJSON, A = setTitleOnUpdateAvailable, D = start.
package t1;

import android.app.Activity;
import com.github.javiersantos.appupdater.AppUpdater;

public class a_2 extends AppUpdater {
    public a_2(Activity activity) { super(activity); }
    public a_2 z(Object display) { setDisplay(display); return this; }
    public a_2 B(AppUpdater.UpdateFrom from) { setUpdateFrom(from); return this; }
    public a_2 C(String url) { setUpdateJSON(url); return this; }
    public a_2 A(String title) { setTitleOnUpdateAvailable(title); return this; }
    public void D() { start(); }
}
