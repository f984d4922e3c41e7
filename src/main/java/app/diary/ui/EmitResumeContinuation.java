/*
 * Continuation for a suspended CartFlowTransform.emit call. When resumed, it stores the result and
 * calls emit again with a null value and itself as the continuation, which carries the stored
 * result and labelState back into that call.
 */
package app.diary.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class EmitResumeContinuation extends ContinuationImpl {
    public Object result;
    public int labelState;
    public final CartFlowTransform transform;

    public EmitResumeContinuation(CartFlowTransform cartFlowTransform, Continuation continuation) {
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
