// Joins androidx.compose.foundation.layout.SpacerKt (Spacer), invented name layout.Gap.
package layout;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Spacer(modifier) as the callers give it: composer first, the constant $changed 0 dropped. */
public final class Gap {
    private Gap() {
    }

    public static void render(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
