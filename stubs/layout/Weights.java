// Joins androidx.compose.foundation.layout.RowScopeInstance (RowScope.weight), invented name layout.Weights.
package layout;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** weight(modifier, weight) is RowScope's Modifier.weight(weight, fill = true) on the one RowScope instance. */
public final class Weights {
    private Weights() {
    }

    public static Modifier weight(Modifier modifier, float weight) {
        return RowScopeInstance.INSTANCE.weight(modifier, weight, true);
    }

    /** weight(modifier, weight, fill): the same element a Row or a Column gives its child. */
    public static Modifier weight(Modifier modifier, float weight, boolean fill) {
        return RowScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }
}
