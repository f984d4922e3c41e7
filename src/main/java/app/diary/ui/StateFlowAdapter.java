/*
 * Flow that collects the wrapped StateFlow through a MappedCollector built around the downstream
 * collector, with kind passed on as the MappedCollector's second argument. Kinds 0 and 1 pass
 * those same values, and any other kind passes 2.
 */
package app.diary.ui;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class StateFlowAdapter implements Flow {
    public final int kind;
    public final StateFlow source;

    public StateFlowAdapter(StateFlow stateFlow, int kind) {
        this.kind = kind;
        this.source = stateFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Object collect = this.source.collect(new MappedCollector(flowCollector, 0), continuation);
                // If collecting the source suspends, the COROUTINE_SUSPENDED marker is returned
                // unchanged so that the caller suspends too; otherwise collect ends with Unit.
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            case 1:
                Object collect2 = this.source.collect(new MappedCollector(flowCollector, 1), continuation);
                if (collect2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect2;
                }
                return Unit.INSTANCE;
            default:
                Object collect3 = this.source.collect(new MappedCollector(flowCollector, 2), continuation);
                if (collect3 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect3;
                }
                return Unit.INSTANCE;
        }
    }
}
