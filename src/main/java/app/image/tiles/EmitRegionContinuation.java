/*
 * Saved state for a suspended BabyBookFlowCollector.emit call. L$0 keeps a collector reference
 * across the suspension.
 */
package app.image.tiles;

import app.diary.ui.BabyBookFlowCollector;

import kotlin.coroutines.Continuation;

public final class EmitRegionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BabyBookFlowCollector L$0;
    public int label;
    public Object result;
    public final BabyBookFlowCollector collector;

    public EmitRegionContinuation(BabyBookFlowCollector babybookflowcollector, Continuation continuation) {
        super(continuation);
        this.collector = babybookflowcollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label flags a resumption; emit is then re-entered with this object
        // rather than with a new continuation.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
