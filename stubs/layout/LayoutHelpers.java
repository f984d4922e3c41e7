// Joins androidx.compose.foundation.layout.WindowInsetsPadding_androidKt (navigationBarsPadding) and SpacerKt (Spacer), invented name layout.LayoutHelpers.
package layout;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * spacer is Spacer(modifier) (composer first, $changed 0). insetsPadding pads the photo picker of the
 * record form by the window insets; the one-argument insets padding the form's other rows use for the
 * bottom edge is navigationBarsPadding (a guess from the callers, see z.e_2).
 */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static Modifier insetsPadding(Modifier modifier) {
        return WindowInsetsPadding_androidKt.navigationBarsPadding(modifier);
    }

    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
