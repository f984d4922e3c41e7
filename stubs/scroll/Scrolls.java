// Joins androidx.compose.foundation.ScrollKt (rememberScrollState, verticalScroll), invented name scroll.Scrolls.
package scroll;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** rememberScrollState() (initial 0 by its $default bit) and verticalScroll(state) with its other arguments at their defaults (enabled, no fling behaviour, not reversed). */
public final class Scrolls {
    private Scrolls() {
    }

    public static ScrollState rememberScrollState(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollState state) {
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }
}
