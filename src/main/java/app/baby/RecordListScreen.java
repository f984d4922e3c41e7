/*
 * Composable content lambda for the home record screen: given a Composer and a change mask, it
 * wraps the bar, host, floating button and padded body content as composable lambdas and passes
 * them to u4_2.a, then shows, in order, a modal sheet, a record type sheet, a related record
 * picker, a dialog and an input dialog when their flags are set. Fixed options arrive as boolean
 * fields, while the sheet and dialog flags are read from MutableState fields, so toggling those
 * recomposes this lambda without a new instance. Dismiss and confirm callbacks are cached in the
 * composer's slots and rebuilt only when what they capture changes, so children get stable
 * instances. The first four conditional blocks each sit in their own replace group so later slots
 * keep their positions when a flag flips.
 */
package app.baby;

import S.F3_2;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.ColorScheme;
import S.M0_2;
import S.a3;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.DrawerState;
import S.u4_2;

import androidx.compose.runtime.MutableState;

import app.recorder.ContentLambda;
import app.recorder.DispatchLambda;
import app.navigation.DataActionLambda;
import app.diary.screens.ThemedKt;
import app.diary.ui.SubscriptionCallbackAction;
import app.login.RecordScreensKt;
import app.archive.BooleanStateSetter;
import app.archive.RecordTypeComposablesKt;
import app.solnodor.ui.ScaffoldContent;
import app.util.KeyFormatter;
import app.diary.ui2.HomeUiState;
import app.diary.ui2.HomeViewModel;
import app.diary.ui2.MediaViewerState;
import app.diary.ui2.SearchViewModel;
import app.diary.ui2.SummaryViewModel;
import app.diary.ui2.TimelineViewModel2;
import app.viewmodel.ViewModelCallback;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class RecordListScreen implements kotlin.jvm.functions.Function2 {
    public final SheetState sheetState;
    /**
     * Passed to ModalSheetContent and as the first argument of RecordTypeSheet.
     */
    public final boolean primaryOption;
    public final HomeViewModel homeViewModel;
    /**
     * Passed to FloatingButtonContent and as the third argument of RecordTypeSheet.
     */
    public final boolean secondaryOption;
    /**
     * Shared by the floating button, the record type confirm callback and the input dialog confirm
     * callback; a new instance here rebuilds those two callbacks.
     */
    public final kotlin.jvm.functions.Function2 onAction;
    /**
     * Unlike the MutableState flags, these booleans are fixed for this instance, so the picker and
     * dialog only appear or vanish when the caller supplies a new instance.
     */
    public final boolean showRelatedRecordPicker;
    /**
     * Captured by the sheet content and by every picker callback; a new instance rebuilds each
     * picker callback.
     */
    public final kotlin.jvm.functions.Function1 onPickerEvent;
    public final androidx.navigation.NavHostController navController;
    public final boolean showDialog;
    public final kotlin.jvm.functions.Function1 onDialogEvent;
    public final List barItems;
    /**
     * Handed to the bar, the floating button and the padded body content alike.
     */
    public final int selectedIndex;
    public final SearchViewModel searchViewModel;
    public final kotlin.jvm.functions.Function1 onBarItemSelected;
    public final SnackbarHostState hostState;
    /**
     * The picker reads recent sick records from its current value, so a change there recomposes
     * this lambda.
     */
    public final MutableState uiState;
    /**
     * Controls the modal sheet; its remembered dismiss callback is built around this holder, which
     * also goes to the button and sheet content.
     */
    public final MutableState sheetVisible;
    public final CoroutineScope scope;
    public final DrawerState panelState;
    public final int contentIndex;
    public final TimelineViewModel2 timelineViewModel;
    public final SummaryViewModel summaryViewModel;
    public final MediaViewerState recordUiState;
    public final kotlin.jvm.functions.Function1 onContentEvent;
    public final kotlin.jvm.functions.Function1 onContentAction;
    /**
     * Controls the input dialog; its dismiss and confirm callbacks both capture this holder.
     */
    public final MutableState inputDialogVisible;
    /**
     * Controls the record type sheet; its dismiss callback and the modal sheet content both
     * receive this holder.
     */
    public final MutableState recordTypeDialogVisible;

    /**
     * Only stores its 27 arguments; callers must keep this exact order, since many neighbouring
     * parameters share a type and a swap would still compile.
     */
    public RecordListScreen(SheetState sheetState, boolean primaryOption, HomeViewModel homeViewModel, boolean secondaryOption,
            kotlin.jvm.functions.Function2 onAction, boolean showRelatedRecordPicker, kotlin.jvm.functions.Function1 onPickerEvent, androidx.navigation.NavHostController navController,
            boolean showDialog, kotlin.jvm.functions.Function1 onDialogEvent, List barItems, int selectedIndex,
            SearchViewModel searchViewModel, kotlin.jvm.functions.Function1 onBarItemSelected, SnackbarHostState hostState, MutableState uiState,
            MutableState sheetVisible, CoroutineScope scope, DrawerState panelState, int contentIndex,
            TimelineViewModel2 timelineViewModel, SummaryViewModel summaryViewModel, MediaViewerState recordUiState,
            kotlin.jvm.functions.Function1 onContentEvent, kotlin.jvm.functions.Function1 onContentAction, MutableState inputDialogVisible, MutableState recordTypeDialogVisible) {
        this.sheetState = sheetState;
        this.primaryOption = primaryOption;
        this.homeViewModel = homeViewModel;
        this.secondaryOption = secondaryOption;
        this.onAction = onAction;
        this.showRelatedRecordPicker = showRelatedRecordPicker;
        this.onPickerEvent = onPickerEvent;
        this.navController = navController;
        this.showDialog = showDialog;
        this.onDialogEvent = onDialogEvent;
        this.barItems = barItems;
        this.selectedIndex = selectedIndex;
        this.searchViewModel = searchViewModel;
        this.onBarItemSelected = onBarItemSelected;
        this.hostState = hostState;
        this.uiState = uiState;
        this.sheetVisible = sheetVisible;
        this.scope = scope;
        this.panelState = panelState;
        this.contentIndex = contentIndex;
        this.timelineViewModel = timelineViewModel;
        this.summaryViewModel = summaryViewModel;
        this.recordUiState = recordUiState;
        this.onContentEvent = onContentEvent;
        this.onContentAction = onContentAction;
        this.inputDialogVisible = inputDialogVisible;
        this.recordTypeDialogVisible = recordTypeDialogVisible;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the Composer and obj2 the change mask this lambda is invoked with.
        Composer composer = (Composer) obj;
        // Skip when nothing changed and the composer allows it.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            List barItems = this.barItems;
            SearchViewModel searchViewModel = this.searchViewModel;
            kotlin.jvm.functions.Function1 onBarItemSelected = this.onBarItemSelected;
            int selectedIndex = this.selectedIndex;
            // Each child is wrapped by d0.f_2.b under its own constant key; selectedIndex goes to
            // the bar, the button and the body, so all three see the same index.
            ComposableLambda barContent = d0.f_2.b(-1772989422, new BabyListContent(barItems, selectedIndex, searchViewModel, onBarItemSelected, 1), composer);
            ComposableLambda hostContent = d0.f_2.b(2091631601, new ScaffoldContent(this.hostState, 7), composer);
            MutableState uiState = this.uiState;
            HomeViewModel homeViewModel = this.homeViewModel;
            androidx.navigation.NavHostController navController = this.navController;
            MutableState sheetVisible = this.sheetVisible;
            kotlin.jvm.functions.Function2 onAction = this.onAction;
            kotlin.jvm.functions.Function1 onDialogEvent = this.onDialogEvent;
            ComposableLambda buttonContent = d0.f_2.b(1661285328, new FloatingButtonContent(selectedIndex, this.secondaryOption, homeViewModel, onAction, uiState, onDialogEvent, navController, sheetVisible), composer);
            // The padded body content receives the scope, panel state, content index, the four
            // view models and the viewer state; u4_2.a takes the bar, host, button and body
            // lambdas together.
            u4_2.a(null, null, barContent, hostContent, buttonContent, 0, 0L, 0L, null,
                    d0.f_2.b(1742509576, new PaddedContentLambda(selectedIndex, navController, this.scope, this.panelState, this.contentIndex, homeViewModel, searchViewModel, this.timelineViewModel, this.summaryViewModel, this.recordUiState, this.onContentEvent, this.onContentAction), composer),
                    composer, 805334400, 483);
            // Sentinel that rememberedValue returns for a slot not yet filled; each cached
            // callback below compares against it to decide whether to build a new instance.
            Object empty = V.l_2.a;

            // Sheet shown while sheetVisible is set.
            composer.startReplaceGroup(134265062);
            // Reading the holder here subscribes this lambda, so setting it true or false
            // recomposes and adds or drops the sheet.
            if ((Boolean) sheetVisible.getValue()) {
                // Container color is resolved from the current ColorScheme for the "Surface"
                // token; the shape gets 24 for its first two corner arguments and 0 for the other
                // two.
                long containerColor = S.MaterialInternals.fromToken((ColorScheme) composer.consume(M0_2.a), "Surface");
                float radius = 24;
                androidx.compose.foundation.shape.RoundedCornerShape shape = H.e_2.c(radius, radius, 0.0F, 0.0F, 12);
                composer.startReplaceGroup(134265722);
                // Remembered with no inputs, so the first BooleanStateSetter built around
                // sheetVisible is kept while this group stays in composition.
                Object cached = composer.rememberedValue();
                if (cached == empty) {
                    cached = new BooleanStateSetter(6, sheetVisible);
                    composer.updateRememberedValue(cached);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) cached;
                composer.endReplaceGroup();
                // The sheet content gets sheetVisible and both dialog holders alongside the scope
                // and sheet state.
                F3_2.a(onDismiss, null, this.sheetState, 0.0F, shape, containerColor, 0L, 0.0F, 0L, null, null, null,
                        d0.f_2.b(1689961343, new ModalSheetContent(this.scope, this.sheetState, navController, homeViewModel, this.onPickerEvent, this.summaryViewModel, this.primaryOption, uiState, sheetVisible, this.inputDialogVisible, this.recordTypeDialogVisible), composer),
                        composer, 805306374, 384, 3530);
            }
            composer.endReplaceGroup();

            composer.startReplaceGroup(134333753);
            MutableState recordTypeDialogVisible = this.recordTypeDialogVisible;
            // The chosen-type and confirm callbacks are rebuilt when homeViewModel or onAction
            // changes, the dismiss callback only when its slot is empty.
            if ((Boolean) recordTypeDialogVisible.getValue()) {
                composer.startReplaceGroup(134338409);
                boolean changed = composer.changedInstance(homeViewModel);
                Object cached = composer.rememberedValue();
                if (changed || cached == empty) {
                    cached = new ViewModelCallback(homeViewModel, 3);
                    composer.updateRememberedValue(cached);
                }
                kotlin.jvm.functions.Function1 onTypeChosen = (kotlin.jvm.functions.Function1) cached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(134342906);
                // Uses | rather than || so both changed calls run every time; each call records
                // its value in the slot table, and skipping one would misalign the slots read
                // later.
                boolean confirmChanged = composer.changedInstance(homeViewModel) | composer.changed(onAction);
                Object confirmCached = composer.rememberedValue();
                if (confirmChanged || confirmCached == empty) {
                    confirmCached = new DispatchLambda(homeViewModel, onAction, 23);
                    composer.updateRememberedValue(confirmCached);
                }
                kotlin.jvm.functions.Function1 onConfirm = (kotlin.jvm.functions.Function1) confirmCached;
                // The confirm group opened above has no endReplaceGroup of its own before this
                // call, so keep this call and the endReplaceGroup below together when reordering.
                Object dismissCached = KeyFormatter.nextGroupSlot(134353662, composer, false);
                if (dismissCached == empty) {
                    dismissCached = new BooleanStateSetter(8, recordTypeDialogVisible);
                    composer.updateRememberedValue(dismissCached);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismissCached;
                composer.endReplaceGroup();
                RecordTypeComposablesKt.RecordTypeSheet(this.primaryOption, onTypeChosen, this.secondaryOption, onConfirm, onDismiss, composer, 24576);
            }
            composer.endReplaceGroup();

            composer.startReplaceGroup(134356865);
            if (this.showRelatedRecordPicker) {
                // Read during composition, so a new recent sick records list in uiState recomposes
                // the picker with it.
                List relatedRecords = ((HomeUiState) uiState.getValue()).getRecentSickRecords();
                // Every picker callback captures onPickerEvent, and all but the dismiss one also
                // capture navController, so each is rebuilt only when the values it captures
                // change.
                composer.startReplaceGroup(134365056);
                kotlin.jvm.functions.Function1 onPickerEvent = this.onPickerEvent;
                boolean changed = composer.changed(onPickerEvent);
                Object cached = composer.rememberedValue();
                if (changed || cached == empty) {
                    cached = new SubscriptionCallbackAction(9, onPickerEvent);
                    composer.updateRememberedValue(cached);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) cached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(134367214);
                boolean selectChanged = composer.changed(onPickerEvent) | composer.changedInstance(navController);
                Object selectCached = composer.rememberedValue();
                if (selectChanged || selectCached == empty) {
                    selectCached = new DispatchLambda(onPickerEvent, navController, 24);
                    composer.updateRememberedValue(selectCached);
                }
                kotlin.jvm.functions.Function1 onRecordSelected = (kotlin.jvm.functions.Function1) selectCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(134374811);
                boolean firstChanged = composer.changed(onPickerEvent) | composer.changedInstance(navController);
                Object firstCached = composer.rememberedValue();
                if (firstChanged || firstCached == empty) {
                    // The three NavigationAction callbacks differ only by their int argument,
                    // passed as 1, 2 and 0 for the first, second and third action slots.
                    firstCached = new NavigationAction(onPickerEvent, navController, 1);
                    composer.updateRememberedValue(firstCached);
                }
                kotlin.jvm.functions.Function0 onFirstAction = (kotlin.jvm.functions.Function0) firstCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(134380859);
                boolean secondChanged = composer.changed(onPickerEvent) | composer.changedInstance(navController);
                Object secondCached = composer.rememberedValue();
                if (secondChanged || secondCached == empty) {
                    secondCached = new NavigationAction(onPickerEvent, navController, 2);
                    composer.updateRememberedValue(secondCached);
                }
                kotlin.jvm.functions.Function0 onSecondAction = (kotlin.jvm.functions.Function0) secondCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(134386973);
                boolean thirdChanged = composer.changed(onPickerEvent) | composer.changedInstance(navController);
                Object thirdCached = composer.rememberedValue();
                if (thirdChanged || thirdCached == empty) {
                    thirdCached = new NavigationAction(onPickerEvent, navController, 0);
                    composer.updateRememberedValue(thirdCached);
                }
                kotlin.jvm.functions.Function0 onThirdAction = (kotlin.jvm.functions.Function0) thirdCached;
                composer.endReplaceGroup();
                // The picker gets a title string, the related records, a second label and false,
                // then the five callbacks in the order dismiss, select, first, second, third.
                RecordScreensKt.showRecordPicker("选择相关病历", relatedRecords, "新建病历", false, onDismiss, onRecordSelected, onFirstAction, onSecondAction, onThirdAction, composer, 3462, 0);
            }
            composer.endReplaceGroup();

            composer.startReplaceGroup(134395974);
            // The dialog's dismiss callback and its first content lambda both route through
            // onDialogEvent; the first content also gets navController.
            if (this.showDialog) {
                composer.startReplaceGroup(134397890);
                boolean changed = composer.changed(onDialogEvent);
                Object cached = composer.rememberedValue();
                if (changed || cached == empty) {
                    cached = new SubscriptionCallbackAction(8, onDialogEvent);
                    composer.updateRememberedValue(cached);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) cached;
                composer.endReplaceGroup();
                a3.a(onDismiss, d0.f_2.b(-2066432789, new TestDataStats(onDialogEvent, navController, 0), composer), null,
                        d0.f_2.b(-127227539, new ContentLambda(20, onDialogEvent), composer), null, DefaultTokens.accentStyle, DefaultTokens.baseStyle, null, 0L, 0L, 0L, 0L, 0.0F,
                        null, composer, 1772592, 0, 16276);
            }
            composer.endReplaceGroup();

            // Unlike the blocks above, this block sits in no outer replace group; it is the last
            // content emitted, so nothing after it shifts when it toggles.
            MutableState inputDialogVisible = this.inputDialogVisible;
            if ((Boolean) inputDialogVisible.getValue()) {
                composer.startReplaceGroup(134425404);
                Object cached = composer.rememberedValue();
                // Remembered with no inputs, like the sheet's, so it keeps the first
                // BooleanStateSetter built around inputDialogVisible.
                if (cached == empty) {
                    cached = new BooleanStateSetter(7, inputDialogVisible);
                    composer.updateRememberedValue(cached);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) cached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(134427375);
                // The two-argument confirm callback captures homeViewModel, onAction and
                // inputDialogVisible, and is rebuilt when either of the first two changes.
                boolean changed = composer.changedInstance(homeViewModel) | composer.changed(onAction);
                Object confirmCached = composer.rememberedValue();
                if (changed || confirmCached == empty) {
                    confirmCached = new DataActionLambda(homeViewModel, onAction, inputDialogVisible, 1);
                    composer.updateRememberedValue(confirmCached);
                }
                kotlin.jvm.functions.Function2 onConfirm = (kotlin.jvm.functions.Function2) confirmCached;
                composer.endReplaceGroup();
                ThemedKt.Themed(onDismiss, onConfirm, composer, 6);
            }
        }
        // Returns Unit whether the body was skipped or composed.
        return kotlin.Unit.INSTANCE;
    }
}
