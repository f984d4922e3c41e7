/*
 * Continuation for BabyBookFlowCollector.emit: on resume it saves the incoming value in result,
 * marks label, and calls emit again with itself.
 */
package app.diary.ui;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final BabyBookFlowCollector collector;

    public EmitContinuation(BabyBookFlowCollector collector, Continuation continuation2) {
        super(continuation2);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // A null value is passed on re-entry; only this continuation carries the resumed result.
        return this.collector.emit(null, this);
    }
}
