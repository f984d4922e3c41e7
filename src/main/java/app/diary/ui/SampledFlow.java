/*
 * Flow that passes each value of a StateFlow through a BabyBookFlowCollector, built with the
 * interval and 0, that wraps the downstream collector.
 */
package app.diary.ui;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class SampledFlow implements Flow {
    public final StateFlow upstream;
    public final long intervalMillis;

    public SampledFlow(StateFlow upstream, long intervalMillis) {
        this.upstream = upstream;
        this.intervalMillis = intervalMillis;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        BabyBookFlowCollector sampledFlowCollector = new BabyBookFlowCollector(flowCollector, this.intervalMillis, 0);
        Object collected = this.upstream.collect(sampledFlowCollector, continuation);
        // Hands the suspension marker straight back so that the caller suspends; any other
        // completion is reported as Unit.
        if (collected == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collected;
        }
        return kotlin.Unit.INSTANCE;
    }
}
