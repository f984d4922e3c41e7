/*
 * Zero-argument callback bound to a HealthRecordsViewModel. Each call atomically writes 0 (kind 0)
 * or 1 (any other kind) into the fourth property of its HealthRecordsListUiState and leaves the
 * other properties as they were.
 */
package app.diary.stats;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ShowFilterAction
        implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final HealthRecordsViewModel owner;

    public ShowFilterAction(HealthRecordsViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                HealthRecordsViewModel viewModel = owner;
                MutableStateFlow state;
                Object value;
                do {
                    state = viewModel.state;
                    value = state.getValue();
                } while (!state.compareAndSet(value, HealthRecordsListUiState.copy$default((HealthRecordsListUiState) value, false, null, null, 0, 7)));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                HealthRecordsViewModel viewModel = owner;
                MutableStateFlow state;
                Object value;
                do {
                    state = viewModel.state;
                    value = state.getValue();
                } while (!state.compareAndSet(value, HealthRecordsListUiState.copy$default((HealthRecordsListUiState) value, false, null, null, 1, 7)));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
