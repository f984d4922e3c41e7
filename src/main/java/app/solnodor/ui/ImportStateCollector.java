/*
 * Collects import events for PhotoPickerViewModel2 and folds each one into its
 * OptimizedPhotoPickerUiState flow. Variant 0 expects ImportProgress values and turns them into
 * display-ready ImportProgressUi text. Any other variant expects ImportError values and combines a
 * new ImportErrorUi with the existing error list through c5.p_2.O0. Both paths read the current
 * state, build a copy that changes a single field, and retry with compareAndSet until no other
 * writer has replaced the state in between, so concurrent updates are not lost.
 */
package app.solnodor.ui;

import com.lorvera.solnodor.data.repository.performance.ImportError;
import com.lorvera.solnodor.data.repository.performance.ImportProgress;
import com.lorvera.solnodor.data.repository.performance.MediaItem;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import java.util.Arrays;
import java.util.Collection;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ImportStateCollector implements FlowCollector {
    /**
     * Selects the event type that emit expects, so an emission of the other type fails the cast in
     * emit.
     */
    public final int variant;
    public final PhotoPickerViewModel2 viewModel;

    public ImportStateCollector(PhotoPickerViewModel2 photoPickerViewModel2, int i) {
        this.variant = i;
        this.viewModel = photoPickerViewModel2;
    }

    @Override
    public final Object emit(Object obj, Continuation completion) {
        switch (this.variant) {
            case 0:
                ImportProgress importProgress = (ImportProgress) obj;
                MutableStateFlow stateFlow = this.viewModel.getUiStateFlow();
                // Compare-and-set loop: the whole copy is recomputed from the fresh value whenever
                // another writer changed the state first.
                while (true) {
                    Object $this$update$iv = stateFlow.getValue();
                    OptimizedPhotoPickerUiState current = (OptimizedPhotoPickerUiState) $this$update$iv;
                    int totalItems = importProgress.getTotalItems();
                    int completedItems = importProgress.getCompletedItems();
                    float progressPercentage = importProgress.getProgressPercentage();
                    MediaItem currentItem = importProgress.getCurrentItem();
                    // currentItemName is null when no item is in progress, and it holds the item's
                    // URI string rather than a file name.
                    String currentItemName = currentItem != null ? currentItem.getUri() : null;
                    long estimatedTimeRemaining = importProgress.getEstimatedTimeRemaining();
                    String estimatedTimeText;
                    // A remaining time of zero or less shows as 0s.
                    if (estimatedTimeRemaining <= 0L) {
                        estimatedTimeText = "0s";
                    } else {
                        // Milliseconds are truncated to whole seconds. Example: 3,725,000 ms gives
                        // 3725 s, 62 min and 1 h, shown as 1h 2m; 125,000 ms gives 2m 5s; 45,500
                        // ms gives 45s.
                        long seconds = estimatedTimeRemaining / 1000;
                        long minutes = seconds / 60;
                        long hours = minutes / 60;

                        if (hours > 0L) {
                            estimatedTimeText = hours + "h " + (minutes % 60) + "m";
                        } else if (minutes > 0L) {
                            estimatedTimeText = minutes + "m " + (seconds % 60) + "s";
                        } else {
                            estimatedTimeText = seconds + "s";
                        }
                    }

                    double processingSpeed = importProgress.getProcessingSpeed();
                    Object[] args = new Object[]{Double.valueOf(processingSpeed)};
                    // String.format uses the default locale, so the decimal separator follows it.
                    // Example: 2.36 gives 2.4 items/sec.
                    String speedText = String.format("%.1f items/sec", Arrays.copyOf(args, args.length));

                    String statusText;
                    switch (importProgress.getStatus()) {
                        case IDLE:
                            statusText = "Ready";
                            break;
                        case STARTING:
                            statusText = "Starting...";
                            break;
                        case IN_PROGRESS:
                            statusText = "Importing...";
                            break;
                        case PAUSED:
                            statusText = "Paused";
                            break;
                        case COMPLETED:
                            statusText = "Completed";
                            break;
                        case CANCELLED:
                            statusText = "Cancelled";
                            break;
                        case ERROR:
                            statusText = "Error";
                            break;
                        // A status outside the seven listed values throws
                        // NoWhenBranchMatchedException.
                        default:
                            throw new NoWhenBranchMatchedException();
                    }

                    // Only the progress field is replaced, and every other field is passed through
                    // from current in copy's parameter order.
                    Object updated = current.copy(
                            current.isLoading(),
                            current.isImporting(),
                            new ImportProgressUi(
                                    totalItems,
                                    completedItems,
                                    progressPercentage,
                                    currentItemName,
                                    estimatedTimeText,
                                    speedText,
                                    statusText
                            ),
                            current.getImportErrors(), current.getDateGroups(), current.getSelectedIds(), current.getImportedPaths(),
                            current.getBabyBirthDate(), current.getError(), current.getShowUpgradePrompt(), current.getLimitResult(),
                            current.getMode(), current.getPathToRecordId(), current.getVipStatus()
                    );

                    if (stateFlow.compareAndSet($this$update$iv, updated)) {
                        return Unit.INSTANCE;
                    }
                }

            // Any variant other than 0 lands here and expects an ImportError.
            default:
                ImportError importError = (ImportError) obj;
                MutableStateFlow stateFlow3 = this.viewModel.getUiStateFlow();
                while (true) {
                    Object $this$update$iv2 = stateFlow3.getValue();
                    OptimizedPhotoPickerUiState current = (OptimizedPhotoPickerUiState) $this$update$iv2;
                    // importErrors is the existing error list, which is combined with the new
                    // ImportErrorUi through c5.p_2.O0, and nothing else in the state changes.
                    Collection importErrors = (Collection) current.getImportErrors();
                    String message = importError.getMessage();
                    MediaItem item = importError.getItem();
                    String itemUri = item != null ? item.getUri() : null;
                    boolean recoverable = importError.isRecoverable();
                    // ImportErrorUi takes the timestamp first, then the message, the item URI and
                    // the recoverable flag, and itemUri is null when the error has no item.
                    long timestamp = importError.getTimestamp();

                    Object updated = current.copy(
                            current.isLoading(), current.isImporting(), current.getImportProgress(),
                            c5.p_2.O0(new ImportErrorUi(timestamp, message, itemUri, recoverable), importErrors),
                            current.getDateGroups(), current.getSelectedIds(), current.getImportedPaths(), current.getBabyBirthDate(),
                            current.getError(), current.getShowUpgradePrompt(), current.getLimitResult(), current.getMode(),
                            current.getPathToRecordId(), current.getVipStatus()
                    );

                    // Returns only after its own copy is stored, and a lost race loops back and
                    // rebuilds from the newer state.
                    if (stateFlow3.compareAndSet($this$update$iv2, updated)) {
                        return Unit.INSTANCE;
                    }
                }
        }
    }
}
