package semantics;

import F0.t0_2;
import M0.k;
import h0.p_2;

public final class EmptySemanticsModifier extends p_2 implements t0_2 {

    /**
     * Leaves the builder untouched, so this node adds no entries.
     */
    @Override
    public final void n(k builder) {
    }
}
