/*
 * Continuation used to resume CartFlowTransform.emit. invokeSuspend records the resume value in
 * result, marks labelState, and re-enters emit with a null value, passing itself so that the call
 * receives this state.
 */
package app.diary.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class EmitRetryContinuation extends ContinuationImpl {
    public Object result;
    public int labelState;
    public final CartFlowTransform transform;

    public EmitRetryContinuation(CartFlowTransform cartFlowTransform, Continuation continuation) {
        super(continuation);
        this.transform = cartFlowTransform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering emit.
        this.labelState |= Integer.MIN_VALUE;
        return this.transform.emit(null, this);
    }
}
