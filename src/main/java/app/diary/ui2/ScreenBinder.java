/*
 * Captures the arguments of DailyPageUi.AppScaffold so the scaffold can be called later as a
 * two-argument composable lambda. invoke casts its first argument to Composer and ignores the
 * second. It then derives two change-flag ints from the stored ones and forwards everything to
 * AppScaffold.
 */
package app.diary.ui2;

import androidx.navigation.NavHostController;

import app.scaffold.DailyPageUi;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

public final class ScreenBinder implements Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final NavHostController $scope;
    public final Function0 $onCancel;
    public final HomeViewModel $homeViewModel;
    public final SearchViewModel $preferences;
    public final TimelineViewModel2 $state;
    public final SummaryViewModel $viewModel;
    public final MediaViewerState $viewState;
    public final int $requestId;
    public final Function1 $onItem;
    public final Function1 $onToggle;
    public final Function0 $onConfirm;
    public final Function0 $onDismiss;

    /**
     * Parameters arrive in AppScaffold's own order, which invoke reproduces, so adding or
     * reordering one means changing both places.
     */
    public ScreenBinder(NavHostController scope, Function0 onCancel, int requestId, HomeViewModel homeViewModel, SearchViewModel preferences, TimelineViewModel2 state, SummaryViewModel viewModel, MediaViewerState viewState, Function1 onItem, Function1 onToggle, Function0 onConfirm, Function0 onDismiss, int changed, int changed1) {
        this.$scope = scope;
        this.$onCancel = onCancel;
        this.$requestId = requestId;
        this.$homeViewModel = homeViewModel;
        this.$preferences = preferences;
        this.$state = state;
        this.$viewModel = viewModel;
        this.$viewState = viewState;
        this.$onItem = onItem;
        this.$onToggle = onToggle;
        this.$onConfirm = onConfirm;
        this.$onDismiss = onDismiss;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer)composer;
        // The lowest bit of the first stored value is set before it goes through V.d_2.S, while
        // the second is passed to V.d_2.S as stored.
        int changedFlags = V.d_2.S(this.$$changed | 1);
        int changedFlags1 = V.d_2.S(this.$$changed1);
        DailyPageUi.AppScaffold(this.$scope, this.$onCancel, this.$requestId, this.$homeViewModel, this.$preferences, this.$state, this.$viewModel, this.$viewState, this.$onItem, this.$onToggle, this.$onConfirm, this.$onDismiss, currentComposer, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
}
