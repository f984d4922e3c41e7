/*
 * Continuation frame for a suspending EventCollector.collect call: when resumed it stores the
 * result, sets the sign bit of label to mark a resumption, and calls collect(false, this) again so
 * the state machine continues from label.
 */
package app.baby;

import app.diary.ui.EventCollector;

import kotlin.coroutines.Continuation;

public final class SuspendResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public EventCollector savedCollector;
    public Object result;
    public int label;
    public final EventCollector collector;

    public SuspendResultContinuation(EventCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(false, this);
    }
}
