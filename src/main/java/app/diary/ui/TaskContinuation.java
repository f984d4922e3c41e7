/*
 * Carries the suspended state of TransientMessageCollector.showMessage. When resumed, it stores
 * the result, sets the sign bit of label and re-enters showMessage with itself, passing null for
 * the other argument. L$0 is not set here.
 */
package app.diary.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TaskContinuation extends ContinuationImpl {
    public TransientMessageCollector L$0;
    public Object result;
    public int label;
    public final TransientMessageCollector this$0;

    public TaskContinuation(TransientMessageCollector transientMessageCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = transientMessageCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.showMessage(null, this);
    }
}
