/*
 * Continuation for a suspended MappedCollector.emit call. On resume it stores the result, sets the
 * top bit of label and calls emit again with a null value and itself.
 */
package app.diary.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemsFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappedCollector $$this$invoke;

    public ItemsFlowContinuation(MappedCollector mappedCollector, Continuation continuation) {
        super(continuation);
        this.$$this$invoke = mappedCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.$$this$invoke.emit(null, this);
    }
}
