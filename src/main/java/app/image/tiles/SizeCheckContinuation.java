/*
 * Saved state for a suspended N2.c_2.n call, which has no receiver. invokeSuspend flags label and
 * calls it again with this object.
 */
package app.image.tiles;

import kotlin.coroutines.Continuation;

public final class SizeCheckContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;

    public SizeCheckContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return N2.c_2.n(null, null, this);
    }
}
