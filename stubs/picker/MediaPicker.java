// Joins picker.MediaPicker, the old app's invented name of Matisse (stand-in in stubs/com/zhihu/matisse).
package picker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import com.zhihu.matisse.Matisse;
import java.util.List;

public final class MediaPicker {
    private MediaPicker() {}

    public static Matisse from(Activity activity) { return Matisse.from(activity); }

    public static List<Uri> obtainResult(Intent data) { return Matisse.obtainResult(data); }
}
