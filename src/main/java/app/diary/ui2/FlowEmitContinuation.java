/*
 * Continuation object that resumes CartFlowTransform.emit.
 */
package app.diary.ui2;

import app.diary.ui.CartFlowTransform;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CartFlowTransform source;

    public FlowEmitContinuation(CartFlowTransform cartFlowTransform, Continuation continuation) {
        super(continuation);
        this.source = cartFlowTransform;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The stored result and the sign bit on label travel with this object when emit is
        // re-entered with a null value.
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
