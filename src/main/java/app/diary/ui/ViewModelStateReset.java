package app.diary.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * With $$id 0, $index is stored in the UI state and a preview refresh follows. Any other id
 * reports $index as a status code instead.
 */
public final class ViewModelStateReset implements Function0 {
    public final int $$id;
    public final BookCreateViewModel $viewModel;
    public final int $index;

    public ViewModelStateReset(BookCreateViewModel bookCreateViewModel, int i, int i2) {
        this.$$id = i2;
        this.$viewModel = bookCreateViewModel;
        this.$index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.$$id) {
            case 0: {
                BookCreateViewModel viewModel;
                MutableStateFlow state;
                Object value;
                // Atomically replace the UI state with a copy that carries the new index.
                do {
                    viewModel = this.$viewModel;
                    // The state is re-read on every pass and the copy is rebuilt from that fresh
                    // value. In the mask -2049 only bit 11 is clear, so only the twelfth argument
                    // ($index) replaces a field. 4095 keeps every field of the second group.
                    state = viewModel.mutableState;
                } while (!state.compareAndSet(value = state.getValue(),
                        CreateBookUiState.copy$default((CreateBookUiState) value, null, null, null, false, false, null, null, null, null, false, 0, this.$index, null,
                        null, false, false, false, false, null, null, false, false, null, false, null, false, null,
                        false, null, null, false, null, 0, false, false, false, null, false, false, null, false,
                        null, false, -2049, 4095)));
                // This runs only after compareAndSet has succeeded, so the preview sees the new
                // index.
                viewModel.debouncePreview();
                return Unit.INSTANCE;
            }
            default:
                this.$viewModel.onStatusCodeChanged(this.$index);
                return Unit.INSTANCE;
        }
    }
}
