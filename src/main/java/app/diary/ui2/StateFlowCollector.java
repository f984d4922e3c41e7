/*
 * Collects values from a flow and writes each one into the view model's summary state. The kind
 * fixes the value type and where it goes: kind 0 takes a Boolean, kind 1 a Number read as an int,
 * and any other kind a Number read as a long. Each write is a compare-and-set loop on the same
 * MutableStateFlow. Because every copy is built from the latest read, collectors of different
 * kinds can write without losing each other's changes.
 */
package app.diary.ui2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateFlowCollector implements FlowCollector {
    public final HomeViewModel holder;
    public final int kind;

    public StateFlowCollector(HomeViewModel homeViewModel, int kind) {
        this.kind = kind;
        this.holder = homeViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                {
                    // The trailing mask tells copy$default which arguments to take from the
                    // current state; the boolean lands in the sixth slot.
                    final boolean booleanValue = ((Boolean) obj).booleanValue();
                    MutableStateFlow mutableStateFlow = this.holder.mutableSummaryState;
                    Object value;
                    // Retry until the updated state is swapped in atomically
                    while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(),
                            HomeUiState.copy$default((HomeUiState) value, null, null, null, 0L, null, booleanValue, false, null, null, 0, false,
                            0L, 0L, null, false, null, null, null, 0L, false, false, false, 8388575))) {}
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Same loop as kind 0, with the int in the tenth slot of the copy.
                    final int intValue = ((Number) obj).intValue();
                    MutableStateFlow mutableStateFlow2 = this.holder.mutableSummaryState;
                    Object value2;
                    while (!mutableStateFlow2.compareAndSet(value2 = mutableStateFlow2.getValue(),
                            HomeUiState.copy$default((HomeUiState) value2, null, null, null, 0L, null, false, false, null, null, intValue, false,
                            0L, 0L, null, false, null, null, null, 0L, false, false, false, 8388095))) {}
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The long lands in the nineteenth slot; a failed compareAndSet reads the
                    // value again and rebuilds the copy.
                    final long longValue = ((Number) obj).longValue();
                    MutableStateFlow mutableStateFlow3 = this.holder.mutableSummaryState;
                    Object value3;
                    while (!mutableStateFlow3.compareAndSet(value3 = mutableStateFlow3.getValue(),
                            HomeUiState.copy$default((HomeUiState) value3, null, null, null, 0L, null, false, false, null, null, 0, false, 0L, 0L,
                            null, false, null, null, null, longValue, false, false, false, 8126463))) {}
                    return Unit.INSTANCE;
                }
        }
    }
}
