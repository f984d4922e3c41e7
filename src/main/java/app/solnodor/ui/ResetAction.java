/*
 * Wraps a PhotoImportViewModel call as a no-argument function. Kinds 0 to 9 each call
 * clearMessage. Any other kind rewrites uiState instead, copying every field of the current
 * PhotoPickerUiState except the ninth copy argument, which it sets to null.
 */
package app.solnodor.ui;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ResetAction implements kotlin.jvm.functions.Function0 {
    public final PhotoImportViewModel viewModel;
    public final int kind;

    public ResetAction(PhotoImportViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Ten cases make the same call, so only whether kind lies in 0 to 9 matters.
        switch (this.kind) {
            case 0: {
                this.viewModel.clearMessage();
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                this.viewModel.clearMessage();
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                this.viewModel.clearMessage();
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                this.viewModel.clearMessage();
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                this.viewModel.clearMessage();
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                this.viewModel.clearMessage();
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                this.viewModel.clearMessage();
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                this.viewModel.clearMessage();
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                this.viewModel.clearMessage();
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                this.viewModel.clearMessage();
                return kotlin.Unit.INSTANCE;
            }
            default: {
                MutableStateFlow flow;
                Object current;
                Object update;
                // Retries until the state update is applied atomically.
                do {
                    // The flow and its value are reread on each pass, and compareAndSet stores the
                    // copy only if the flow still holds the value it was built from. For example,
                    // if another writer sets a new state in between, the loop repeats from that
                    // state, so the other change is kept.
                    flow = this.viewModel.uiState;
                    current = flow.getValue();
                    // The null sits between getBabyBirthDate and getMode. Every other argument
                    // keeps its current value, so the copy differs from the current state in that
                    // one field only.
                    update = ((PhotoPickerUiState) current).copy(((PhotoPickerUiState) current).isLoading(), ((PhotoPickerUiState) current).isImporting(), ((PhotoPickerUiState) current).getImportProgress(), ((PhotoPickerUiState) current).getImportTotal(), ((PhotoPickerUiState) current).getDateGroups(), ((PhotoPickerUiState) current).getSelectedIds(), ((PhotoPickerUiState) current).getImportedPaths(), ((PhotoPickerUiState) current).getBabyBirthDate(), null, ((PhotoPickerUiState) current).getMode(), ((PhotoPickerUiState) current).getPathToRecordId(), ((PhotoPickerUiState) current).getLimitResult(), ((PhotoPickerUiState) current).isNavigationBlocked(), ((PhotoPickerUiState) current).getMediaItems());
                } while (!flow.compareAndSet(current, update));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
