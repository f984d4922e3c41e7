/*
 * Runs one of four zero-argument state changes, selected by kind, that each use value as an
 * integer. It can remove a slot from DailyPageViewModel's assignments, set PrintCartViewModel2's
 * step, pass the value to an optional Function1, or save a photo grid column count through
 * LoginViewModel's preferences.
 */
package app.diary.ui;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.account.screens.LoginViewModel;

public final class StateUpdateAction implements Function0 {
    public final int kind;
    public final Object target;
    public final int value;

    /**
     * The arguments come in the order target, value, kind.
     */
    public StateUpdateAction(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.value = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DailyPageViewModel dailyPageViewModel = (DailyPageViewModel) this.target;
                MutableStateFlow mutableStateFlow = dailyPageViewModel.getStateFlow();
                while (true) {
                    Object value2 = mutableStateFlow.getValue();
                    DailyPageUiState dailyPageUiState = (DailyPageUiState) value2;
                    Map copyMap = MapsKt.toMutableMap(dailyPageUiState.getSlotAssignments());
                    // Removing an absent key leaves the copied map equal to the old one, but the
                    // state is still replaced with a new copy.
                    copyMap.remove(Integer.valueOf(this.value));
                    // compareAndSet succeeds only if no other writer replaced the state since it
                    // was read. On failure, the loop rereads the state and rebuilds from the newer
                    // value, so a concurrent update is kept. Every other field is carried over
                    // unchanged.
                    if (mutableStateFlow.compareAndSet(value2, dailyPageUiState.copy(dailyPageUiState.getSelectedDate(), dailyPageUiState.getAvailablePhotos(), dailyPageUiState.getSelectedPhotos(), dailyPageUiState.isLoadingRecommendations(), dailyPageUiState.getRecommendations(), dailyPageUiState.getCurrentTemplate(), dailyPageUiState.isGeneratingPreview(), dailyPageUiState.getPreviewUrls(), dailyPageUiState.getError(), copyMap, dailyPageUiState.getCropStates(), dailyPageUiState.getHistoryAssignments(), dailyPageUiState.getHistoryCrops(), dailyPageUiState.getShowPreviewDialog(), dailyPageUiState.getUnassignedPhotos(), dailyPageUiState.getOtherPagesUsedIds(), dailyPageUiState.getCurrentPageId(), dailyPageUiState.isSaving(), dailyPageUiState.getCurrentPosition(), dailyPageUiState.getMixedPageVOffset(), dailyPageUiState.getMixedPageTextRecordIds(), dailyPageUiState.getMixedPageHPadding(), dailyPageUiState.getOriginalContentJson(), dailyPageUiState.isLocked(), dailyPageUiState.getLockedUntil(), dailyPageUiState.getEditingTextRecords(), dailyPageUiState.getContentAspectRatio(), dailyPageUiState.getPendingRecordId()))) {
                        // Called only after a successful swap, never on a retry.
                        dailyPageViewModel.refreshUnassignedPhotos();
                        return Unit.INSTANCE;
                    }
                }
            case 1:
                ((PrintCartViewModel2) this.target).mutableStep.setValue(Integer.valueOf(this.value));
                return Unit.INSTANCE;
            case 2:
                Function1 function1 = (Function1) this.target;
                // A null callback makes this kind a no-op.
                if (function1 != null) {
                    function1.invoke(Integer.valueOf(this.value));
                }
                return Unit.INSTANCE;
            default:
                LoginViewModel loginViewModel = (LoginViewModel) this.target;
                loginViewModel.getClass();
                // The value is clamped to 3 or 4, so 5 is stored as 4 and 2 as 3. The getClass
                // call above throws if the target is null.
                loginViewModel.getAppPreferencesManager().setPhotoGridColumns(RangesKt.coerceIn(this.value, 3, 4));
                return Unit.INSTANCE;
        }
    }
}
