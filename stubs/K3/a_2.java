// Joins K3.a_2, the old app's obfuscated name of Matisse (stand-in in stubs/com/zhihu/matisse):
// b = from, a = choose, e = obtainResult.
package K3;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import java.util.List;
import java.util.Set;

public class a_2 {
    private final Matisse matisse;

    private a_2(Activity activity) { matisse = Matisse.from(activity); }

    public static a_2 b(Activity activity) { return new a_2(activity); }

    public static List<Uri> e(Intent data) { return Matisse.obtainResult(data); }

    public SelectionCreator a(Set<MimeType> types, boolean mediaTypeExclusive) { return matisse.choose(types, mediaTypeExclusive); }
}
