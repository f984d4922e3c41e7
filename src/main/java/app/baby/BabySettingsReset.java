/*
 * Coroutine body that, when run with a HomeViewModel, a navigation controller and the composed
 * home UI state holder, checks whether a baby still needs creating, clears that flag in the view
 * model's state flow and then navigates to the baby settings route with babyId -1. The invoke
 * method builds a fresh instance bound to the new continuation and runs invokeSuspend with Unit at
 * once, because the body never suspends.
 */
package app.baby;

import androidx.compose.runtime.MutableState;

import app.diary.ui2.HomeUiState;
import app.diary.ui2.HomeViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class BabySettingsReset extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final HomeViewModel homeViewModel;
    public final androidx.navigation.NavHostController navController;
    public final MutableState uiState;

    public BabySettingsReset(HomeViewModel homeViewModel, androidx.navigation.NavHostController navController, MutableState uiState, Continuation continuation) {
        super(2, continuation);
        this.homeViewModel = homeViewModel;
        this.navController = navController;
        this.uiState = uiState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BabySettingsReset(this.homeViewModel, this.navController, this.uiState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BabySettingsReset) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result; on success obj is ignored.
        kotlin.ResultKt.throwOnFailure(obj);
        MutableState uiState = this.uiState;
        // The check reads the Compose state holder, while the write below goes to the view model's
        // flow.
        if (((HomeUiState) uiState.getValue()).getNeedsBabyCreation() && ((HomeUiState) uiState.getValue()).getNeedsBabyCreation()) {
            // Clears the pending flag before opening the settings page.
            MutableStateFlow uiStateFlow = this.homeViewModel.getMutableState$solnodor();
            // compareAndSet fails if another writer replaced the flow value after getValue, so the
            // loop rereads and rebuilds the copy rather than overwrite that change; every copy
            // argument reads back the current field except the literal false.
            while (true) {
                Object value = uiStateFlow.getValue();
                HomeUiState s = (HomeUiState) value;
                if (uiStateFlow.compareAndSet(value, s.copy(s.getBabyName(), s.getBabyBirth(), s.getBabyAge(), s.getCurrentBabyId(), s.getSyncStatus(), s.isQuickAddMode(), s.getShowInfantRecords(), s.getActiveNotification(), s.getRecentSickRecords(), s.getPhotoGridColumns(), false, s.getShowStorageAlert(), s.getStorageUsedMB(), s.getStorageTotalMB(), s.getDuplicateSummaryDates(), s.getShowDuplicateAlert(), s.getResolvingDate(), s.getResolvingSummaries(), s.getScrollToDate(), s.getVipLevel(), s.getShowSlideshowHint(), s.getShowAudioHint(), s.getShowBabySwitchHint()))) {
                    break;
                }
            }
            this.navController.navigate("baby_settings?babyId=-1");
        }
        return kotlin.Unit.INSTANCE;
    }
}
