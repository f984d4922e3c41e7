// Joins androidx.compose.foundation.layout.RowScopeInstance (RowScope.weight), invented name layout.RowScopeModifiers.
package layout;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** weight(modifier, weight) is RowScope's Modifier.weight(weight, fill = true) on the one RowScope instance. */
public final class RowScopeModifiers {
    private RowScopeModifiers() {
    }

    public static Modifier weight(Modifier modifier, float weight) {
        return RowScopeInstance.INSTANCE.weight(modifier, weight, true);
    }
}
