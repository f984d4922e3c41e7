// Joins life.knowledge4.videotrimmer.a.d_2, the old app's obfuscated name of K4LVideoTrimmer's
// OnTrimVideoListener (stand-in in stubs/life/knowledge4): g onTrimStarted, A getResult, i cancelAction,
// B onError.
package life.knowledge4.videotrimmer.a;

import android.net.Uri;

public interface d_2 {
    void g();

    void A(Uri uri);

    void i();

    void B(String message);
}
