/*
 * A modifier node that fills in semantics by running a stored configure function on the receiver.
 * It also reports whether descendant semantics are merged in or cleared.
 */
package semantics;

import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class SemanticsModifier extends Modifier.Node implements SemanticsModifierNode {

    /**
     * mergeDescendants and configure are not final and can be replaced on an existing node;
     * clearsSemantics is fixed at construction.
     */
    public boolean mergeDescendants;
    public final boolean clearsSemantics;
    public Function1 configure;

    public SemanticsModifier(boolean mergeDescendants, boolean clearsSemantics, Function1 configure) {
        this.mergeDescendants = mergeDescendants;
        this.clearsSemantics = clearsSemantics;
        this.configure = configure;
    }

    @Override
    public final boolean getShouldMergeDescendantSemantics() {
        return mergeDescendants;
    }

    @Override
    public final boolean getShouldClearDescendantSemantics() {
        return clearsSemantics;
    }

    @Override
    public final void applySemantics(SemanticsPropertyReceiver builder) {
        // configure runs again on every applySemantics call, not just once.
        configure.invoke(builder);
    }
}
