/*
 * A no-argument click action on one record that does one of two things, chosen by mode. Mode 0
 * adds or removes the record in a DailyPageViewModel's selected photos and then calls syncRecords.
 * Any other mode passes the record's id to a Function1 held in target. When isSelectionLocked is
 * true, both paths return without doing anything.
 */
package app.diary.ui;

import com.lorvera.solnodor.data.local.entity.RecordEntity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class RecordToggleAction implements Function0 {

    /**
     * Its type depends on mode: a DailyPageViewModel for 0 and a Function1 otherwise. A mismatch
     * throws ClassCastException on invoke.
     */
    public final Object target;

    public final RecordEntity record;

    public final boolean isSelectionLocked;

    public final int mode;

    public RecordToggleAction(boolean locked, Object target, RecordEntity entity, int mode) {
        this.mode = mode;
        this.isSelectionLocked = locked;
        this.target = target;
        this.record = entity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                if (!this.isSelectionLocked) {
                    DailyPageViewModel holder = (DailyPageViewModel) this.target;
                    RecordEntity entity = this.record;
                    MutableStateFlow stateFlow;
                    Object value;
                    DailyPageUiState state;
                    ArrayList<RecordEntity> selected;
                    // Toggles the record in the selection, which holds at most four photos.
                    do {
                        // This is a compare-and-set loop: if another writer changes the flow
                        // between the read and compareAndSet, the list is rebuilt from the newer
                        // state. Example: with four records selected and this one absent, the list
                        // stays as it is but is still written back.
                        stateFlow = holder.getStateFlow();
                        value = stateFlow.getValue();
                        state = (DailyPageUiState) value;
                        // A fresh list is built on each pass, so the state read for the comparison
                        // stays unchanged.
                        selected = new ArrayList<>(state.getSelectedPhotos());
                        if (selected.contains(entity)) {
                            selected.remove(entity);
                        } else if (selected.size() < 4) {
                            selected.add(entity);
                        }
                    } while (!stateFlow.compareAndSet(value, state.copy(state.getSelectedDate(), state.getAvailablePhotos(), selected, state.isLoadingRecommendations(), state.getRecommendations(), state.getCurrentTemplate(), state.isGeneratingPreview(), state.getPreviewUrls(), state.getError(), state.getSlotAssignments(), state.getCropStates(), state.getHistoryAssignments(), state.getHistoryCrops(), state.getShowPreviewDialog(), state.getUnassignedPhotos(), state.getOtherPagesUsedIds(), state.getCurrentPageId(), state.isSaving(), state.getCurrentPosition(), state.getMixedPageVOffset(), state.getMixedPageTextRecordIds(), state.getMixedPageHPadding(), state.getOriginalContentJson(), state.isLocked(), state.getLockedUntil(), state.getEditingTextRecords(), state.getContentAspectRatio(), state.getPendingRecordId())));
                    // Runs only after the new state has been stored.
                    holder.syncRecords();
                }
                return Unit.INSTANCE;
            }
            default: {
                if (!this.isSelectionLocked) {
                    Long id = this.record.getId();
                    ((Function1) this.target).invoke(id);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
