package semantics;

import F0.t0_2;
import M0.k;
import h0.p_2;
import kotlin.jvm.functions.Function1;

/**
 * configure is not final and may be swapped after construction; n always runs whichever lambda is
 * current at call time.
 */
public final class SemanticsModifier extends p_2 implements t0_2 {

    public boolean mergeDescendants;
    public final boolean clearsSemantics;
    public Function1 configure;

    public SemanticsModifier(boolean mergeDescendants, boolean clearsSemantics, Function1 configure) {
        this.mergeDescendants = mergeDescendants;
        this.clearsSemantics = clearsSemantics;
        this.configure = configure;
    }

    /**
     * r0 reports mergeDescendants and G reports clearsSemantics, exactly as passed to the
     * constructor.
     */
    @Override
    public final boolean r0() {
        return mergeDescendants;
    }

    @Override
    public final boolean G() {
        return clearsSemantics;
    }

    @Override
    public final void n(k builder) {
        configure.invoke(builder);
    }
}
