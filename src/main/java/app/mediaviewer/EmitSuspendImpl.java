/*
 * Continuation object for CartFlowTransform.emit: it stores the value the coroutine resumes with
 * and a label. On resume it sets the label's sign bit and calls emit again with a null value and
 * itself.
 */
package app.mediaviewer;

import app.diary.ui.CartFlowTransform;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitSuspendImpl extends ContinuationImpl {
    public final /* synthetic */ CartFlowTransform $this_transform$1;
    public /* synthetic */ Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        int i = this.label | Integer.MIN_VALUE;
        this.label = i;
        return this.$this_transform$1.emit(null, this);
    }

    public EmitSuspendImpl(CartFlowTransform $this_transform, Continuation continuation) {
        super(continuation);
        this.$this_transform$1 = $this_transform;
    }
}
