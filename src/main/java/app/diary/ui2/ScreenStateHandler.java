/*
 * Captures the nineteen arguments of DailyPageUi.DailyPageScreen plus two change-flag ints, so the
 * screen can run later as a two-argument composable lambda. invoke casts the first argument to
 * Composer, ignores the second, and passes the stored values to DailyPageScreen in constructor
 * order. Several values are first copied into locals, which does not change what is passed.
 */
package app.diary.ui2;

import A.DataSource;

import androidx.navigation.NavHostController;

import app.scaffold.DailyPageUi;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

public final class ScreenStateHandler implements Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final GalleryUiState $diaryUiState;
    public final MediaViewerState $multiDragState;
    public final TimelineUiState $params;
    public final SearchViewModel $preferences;
    public final NavHostController $scope;
    public final HomeUiState $state;
    public final DataSource $workflow;
    public final Function1 $onConfirm;
    public final Function0 $onDismiss;
    public final Function1 $onEdit;
    public final Function1 $onLoad;
    public final Function1 $onRefresh;
    public final Function1 $onDelete;
    public final Function1 $onSelect;
    public final Function0 $onSettle;
    public final Function0 $onFinish;
    /**
     * Passed eighteenth, just before onFinish; it is the only plain boolean among the captured
     * values.
     */
    public final boolean $storageGranted;
    /**
     * Despite the numbered names, $viewModel2 holds the HomeViewModel and $viewModel3 the
     * SummaryViewModel; they are passed seventh and eighth.
     */
    public final HomeViewModel $viewModel2;
    public final SummaryViewModel $viewModel3;

    /**
     * The constructor order differs from the field order but matches DailyPageScreen's parameter
     * order, which invoke relies on, so a reorder here must be mirrored there.
     */
    public ScreenStateHandler(HomeUiState state, TimelineUiState params, GalleryUiState diaryUiState, DataSource workflow, MediaViewerState multiDragState, SearchViewModel preferences, HomeViewModel viewModel2, SummaryViewModel viewModel3, Function0 onDismiss, Function1 onSelect, Function1 onConfirm, NavHostController scope, Function1 onRefresh, Function1 onDelete, Function1 onEdit, Function0 onSettle, Function1 onLoad, boolean storageGranted, Function0 onFinish, int changed, int changed1) {
        this.$state = state;
        this.$params = params;
        this.$diaryUiState = diaryUiState;
        this.$workflow = workflow;
        this.$multiDragState = multiDragState;
        this.$preferences = preferences;
        this.$viewModel2 = viewModel2;
        this.$viewModel3 = viewModel3;
        this.$onDismiss = onDismiss;
        this.$onSelect = onSelect;
        this.$onConfirm = onConfirm;
        this.$scope = scope;
        this.$onRefresh = onRefresh;
        this.$onDelete = onDelete;
        this.$onEdit = onEdit;
        this.$onSettle = onSettle;
        this.$onLoad = onLoad;
        this.$storageGranted = storageGranted;
        this.$onFinish = onFinish;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer)composer;
        // As in ScreenBinder, the lowest bit of the first stored value is set before V.d_2.S, and
        // the second is passed as stored.
        int changedFlags = V.d_2.S(this.$$changed | 1);
        int changedFlags1 = V.d_2.S(this.$$changed1);
        DataSource workflow = this.$workflow;
        SearchViewModel preferences = this.$preferences;
        HomeViewModel homeViewModel = this.$viewModel2;
        SummaryViewModel summaryViewModel = this.$viewModel3;
        boolean storageGranted = this.$storageGranted;
        Function0 onFinish = this.$onFinish;
        DailyPageUi.DailyPageScreen(this.$state, this.$params, this.$diaryUiState, workflow, this.$multiDragState, preferences, homeViewModel, summaryViewModel, this.$onDismiss, this.$onSelect, this.$onConfirm, this.$scope, this.$onRefresh, this.$onDelete, this.$onEdit, this.$onSettle, this.$onLoad, storageGranted, onFinish, currentComposer, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
}
