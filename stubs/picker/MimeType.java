// Joins picker.MimeType, the old app's invented name of Matisse's MimeType (stand-in in
// stubs/com/zhihu/matisse).
package picker;

import java.util.Set;

public final class MimeType {
    private MimeType() {}

    public static Set<com.zhihu.matisse.MimeType> ofImage() { return com.zhihu.matisse.MimeType.ofImage(); }
}
