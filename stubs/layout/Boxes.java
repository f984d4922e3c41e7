// Joins androidx.compose.foundation.layout.BoxKt (maybeCachedBoxMeasurePolicy, the content-less Box), invented name layout.Boxes.
package layout;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** measurePolicy is the policy the inlined Box asks for; empty is Box(modifier) without content. */
public final class Boxes {
    private Boxes() {
    }

    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static void empty(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}
