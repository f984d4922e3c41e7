// Joins androidx.compose.foundation.layout.SpacerKt (Spacer) and WindowInsetsPadding_androidKt (imePadding, navigationBarsPadding, statusBarsPadding), merged by R8 as z.e_2.
package z;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * b is Spacer(modifier) as R8 left it (composer first, the constant $changed 0 dropped). h, j and k are
 * the insets paddings, told apart by their callers: k pads the close button at TopEnd and the search bar
 * (status bar), j the bottom button rows (navigation bar), h the forms with text fields (keyboard).
 */
public final class e_2 {
    private e_2() {
    }

    public static void b(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static Modifier h(Modifier modifier) {
        return WindowInsetsPadding_androidKt.imePadding(modifier);
    }

    public static Modifier j(Modifier modifier) {
        return WindowInsetsPadding_androidKt.navigationBarsPadding(modifier);
    }

    public static Modifier k(Modifier modifier) {
        return WindowInsetsPadding_androidKt.statusBarsPadding(modifier);
    }
}
