// Joins K3.b_2, the old app's obfuscated name of Matisse's MimeType (stand-in in stubs/com/zhihu/matisse):
// g = ofImage, i = ofVideo.
package K3;

import com.zhihu.matisse.MimeType;
import java.util.Set;

public final class b_2 {
    private b_2() {}

    public static Set<MimeType> g() { return MimeType.ofImage(); }

    public static Set<MimeType> i() { return MimeType.ofVideo(); }
}
