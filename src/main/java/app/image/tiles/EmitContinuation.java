/*
 * Saved state for a suspended CartFlowTransform.emit call. label tracks the resume point, result
 * receives the resumed value, and invokeSuspend re-enters emit with this object.
 */
package app.image.tiles;

import app.diary.ui.CartFlowTransform;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final CartFlowTransform transform;

    public EmitContinuation(CartFlowTransform babydiaryflowcollector, Continuation continuation) {
        super(continuation);
        this.transform = babydiaryflowcollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.transform.emit(null, this);
    }
}
