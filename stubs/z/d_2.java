// Joins androidx.compose.foundation.layout.WindowInsetsHolder.Companion (current(composer)), R8 name z.d_2.
package z;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;

/**
 * e(composer) is WindowInsetsHolder.current(composer) (R8 dropped the constant $changed). The holder is
 * Kotlin-internal, so Kotlin callers that read one of its insets (R8 fields e navigationBars, f statusBars,
 * k safeDrawing, in the holder's field order) ask for it by the public getter of the same insets, which
 * reads the same holder.
 */
public final class d_2 {
    private d_2() {
    }

    public static WindowInsetsHolder e(Composer composer) {
        return WindowInsetsHolder.Companion.current(composer, 0);
    }

    public static WindowInsets navigationBars(Composer composer) {
        return WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composer, 0);
    }

    public static WindowInsets statusBars(Composer composer) {
        return WindowInsets_androidKt.getStatusBars(WindowInsets.Companion, composer, 0);
    }

    public static WindowInsets safeDrawing(Composer composer) {
        return WindowInsets_androidKt.getSafeDrawing(WindowInsets.Companion, composer, 0);
    }
}
