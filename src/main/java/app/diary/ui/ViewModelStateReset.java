/*
 * Actions on BookCreateViewModel that take one int. Id 0 writes that int as the selected index
 * into the view model's CreateBookUiState and then asks for a new preview. Any other id reports
 * the int as a status code. The preview is requested only after the state swap succeeds, so the
 * state already holds the new index when generatePreview is called.
 */
package app.diary.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ViewModelStateReset implements Function0 {
    public final int $$id;
    public final BookCreateViewModel $viewModel;
    public final int $index;

    /**
     * The second parameter is the index or status code, and the third selects the branch.
     */
    public ViewModelStateReset(BookCreateViewModel bookCreateViewModel, int i, int i2) {
        this.$$id = i2;
        this.$viewModel = bookCreateViewModel;
        this.$index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.$$id) {
            case 0: {
                // The copy keeps every other field at its current value and puts $index in the
                // slot after getBookType. For example, with $index 3, a state holding index 0
                // becomes an otherwise identical copy holding 3.
                BookCreateViewModel viewModel;
                MutableStateFlow state;
                Object value;
                CreateBookUiState s;
                // Atomically replace the UI state with a copy that carries the new index.
                do {
                    // The state is re-read on each pass: compareAndSet fails when another writer
                    // replaced the value after getValue, and the loop then retries with that newer
                    // value so its changes are kept.
                    viewModel = this.$viewModel;
                    state = viewModel.getMutableState$solnodor();
                } while (!state.compareAndSet(value = state.getValue(),
                        (s = (CreateBookUiState) value).copy(
                        s.getTitle(), s.getStartDate(), s.getEndDate(), s.isLoading(),
                        s.isSuccess(), s.getError(), s.getEmail(), s.getAuthor(), s.getPreface(),
                        s.getShowEmailDialog(), s.getBookType(), this.$index, s.getCoverImageUri(),
                        s.getCoverUrl(), s.isUploadingCover(), s.getShowStartDatePicker(),
                        s.getShowEndDatePicker(), s.getShowPrefaceDialog(), s.getShowFilterSheet(),
                        s.getExcludedRecordIds(), s.getRecords(), s.isRecordsLoading(),
                        s.isEditingGeneratedBook(), s.getDateLayoutStats(),
                        s.isLoadingLayoutStats(), s.getBabyBirthDate(), s.getShowBookPreview(),
                        s.getBookPreviewPages(), s.isLoadingBookPreview(), s.getBookPreviewError(),
                        s.getBookPreviewResumePageId(), s.isGeneratingCoverPreview(),
                        s.getCoverPreviewImageUrls(), s.getCoverPreviewPageCount(),
                        s.getShowCoverPreview(), s.isSavingDraft(), s.isSyncing(),
                        s.getLastSyncError(), s.getShowUnlaidDatesWarning(), s.isLocked(),
                        s.getLockedUntil(), s.getShowLayoutSwitchConfirmation(),
                        s.getPendingBookType(), s.getShowTutorial(), s.getSelectedMilestone(),
                        s.isDailyPagePreviewReady(), s.getDailyPagePreviews(),
                        s.isLoadingDailyPagePreviews(), s.getTimeoutMessage(),
                        s.isPollingBookPreview(), s.getBookPreviewUrls(), s.getPreviewPageCount(),
                        s.isBookPreviewReady(), s.isGeneratingPreview(), s.isMakeBookLoading(),
                        s.getShowSaveErrorDialog(), s.getShowBannerMessage(),
                        s.getShowLayoutDialog(), s.getNeedsLayoutSetup(), s.getShowMakeBookDialog(),
                        s.getBabyName())));
                // Runs once, after the loop exits on a successful swap.
                viewModel.generatePreview();
                return Unit.INSTANCE;
            }
            default:
                // Example: an instance built with value 404 and id 1 calls
                // onStatusCodeChanged(404).
                this.$viewModel.onStatusCodeChanged(this.$index);
                return Unit.INSTANCE;
        }
    }
}
