/*
 * A semantics modifier node whose applySemantics leaves the receiver untouched, so it adds no
 * properties of its own.
 */
package semantics;

import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.Modifier;

public final class EmptySemanticsModifier extends Modifier.Node implements SemanticsModifierNode {

    @Override
    public final void applySemantics(SemanticsPropertyReceiver builder) {
    }
}
