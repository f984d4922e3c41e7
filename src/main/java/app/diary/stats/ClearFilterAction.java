/*
 * Zero-argument callback bound to a GrowthRecordsViewModel. Each call atomically sets one property
 * of the view model's GrowthRecordsListUiState: to 0 when kind is 0, and to 1 for any other kind.
 * Both branches read the current state, build a copy and retry until compareAndSet accepts it.
 */
package app.diary.stats;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ClearFilterAction
        implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final GrowthRecordsViewModel owner;

    public ClearFilterAction(GrowthRecordsViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                GrowthRecordsViewModel viewModel = owner;
                MutableStateFlow state;
                Object value;
                do {
                    state = viewModel.state;
                    value = state.getValue();
                } while (!state.compareAndSet(value, GrowthRecordsListUiState.copy$default((GrowthRecordsListUiState) value, false, null, null, 0, 7)));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                GrowthRecordsViewModel viewModel = owner;
                MutableStateFlow state;
                Object value;
                do {
                    state = viewModel.state;
                    value = state.getValue();
                } while (!state.compareAndSet(value, GrowthRecordsListUiState.copy$default((GrowthRecordsListUiState) value, false, null, null, 1, 7)));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
