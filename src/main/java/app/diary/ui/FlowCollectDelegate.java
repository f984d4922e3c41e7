/*
 * Flow that wraps another flow and passes every value through a MappedCollector placed in front of
 * the downstream collector. $$id picks the mode number given to MappedCollector: ids 0 to 5 map to
 * 3, 4, 5, 6, 8 and 9, and any other id maps to 10. Each collect call builds a new wrapper and
 * collects the source flow again.
 */
package app.diary.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectDelegate implements Flow {
    public final int $$id;
    public final Flow $this_collect;

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.$$id) {
            case 0:
                // Example: id 2 wraps the collector as MappedCollector(collector, 5) before
                // collecting the source.
                MappedCollector mappedCollector = new MappedCollector(flowCollector, 3);
                Object collect = this.$this_collect.collect(mappedCollector, continuation);
                // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; any other
                // result means collection has finished and is reported as Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 1:
                MappedCollector mappedCollector2 = new MappedCollector(flowCollector, 4);
                Object collect2 = this.$this_collect.collect(mappedCollector2, continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            case 2:
                MappedCollector mappedCollector3 = new MappedCollector(flowCollector, 5);
                Object collect3 = this.$this_collect.collect(mappedCollector3, continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
            case 3:
                MappedCollector mappedCollector4 = new MappedCollector(flowCollector, 6);
                Object collect4 = this.$this_collect.collect(mappedCollector4, continuation);
                return collect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect4 : Unit.INSTANCE;
            case 4:
                MappedCollector mappedCollector5 = new MappedCollector(flowCollector, 8);
                Object collect5 = this.$this_collect.collect(mappedCollector5, continuation);
                return collect5 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect5 : Unit.INSTANCE;
            case 5:
                MappedCollector mappedCollector6 = new MappedCollector(flowCollector, 9);
                Object collect6 = this.$this_collect.collect(mappedCollector6, continuation);
                return collect6 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect6 : Unit.INSTANCE;
            // Negative ids and any id of 6 or more all land here.
            default:
                MappedCollector mappedCollector7 = new MappedCollector(flowCollector, 10);
                Object collect7 = this.$this_collect.collect(mappedCollector7, continuation);
                return collect7 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect7 : Unit.INSTANCE;
        }
    }

    /**
     * The int is the mode selector and is stored before the source flow; both fields are final and
     * are set only here.
     */
    public FlowCollectDelegate(Flow flow, int i) {
        this.$$id = i;
        this.$this_collect = flow;
    }
}
