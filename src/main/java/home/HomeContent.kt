/*
 * Passes the home screen's 27 parameters unchanged into a RecordListScreen lambda object. It wraps
 * that object with rememberComposableLambda and invokes it with the current composer, so the
 * screen's body runs as this composable's own content. The arguments are positional, so their
 * order must match RecordListScreen's constructor exactly. Swapping two values of the same type,
 * such as the Boolean or MutableState<Boolean> ones, would still compile but send each value to
 * the wrong place.
 */
package home

import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.navigation.NavHostController
import app.archive.SlideshowConfig
import app.baby.RecordListScreen
import app.diary.ui2.HomeUiState
import app.diary.ui2.HomeViewModel
import app.diary.ui2.SearchViewModel
import app.diary.ui2.SummaryViewModel
import app.diary.ui2.TimelineViewModel2
import app.viewmodel.RecordUiState
import com.lorvera.solnodor.ui.model.DateGroup
import kotlinx.coroutines.CoroutineScope

/**
 * The home screen inside the drawer: RecordListScreen takes these values in this order (bar, host,
 * button and page content, then the sheet and dialogs) and is drawn as this composable's content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeContent(
    sheetState: SheetState,
    isSaving: Boolean,
    createViewModel: HomeViewModel,
    isLoading: Boolean,
    onShowProgress: (String, ImageVector?) -> Unit,
    showSheet: Boolean,
    onShowSheetChange: (Boolean) -> Unit,
    navController: NavHostController,
    showDialog: Boolean,
    onShowDialogChange: (Boolean) -> Unit,
    tabs: List<HomeTab>,
    selectedTab: Int,
    listViewModel: SearchViewModel,
    onTabSelected: (Int) -> Unit,
    snackbarHostState: SnackbarHostState,
    createState: State<HomeUiState>,
    showMenu: MutableState<Boolean>,
    scope: CoroutineScope,
    drawerState: DrawerState,
    selectedDrawerItem: Int,
    galleryViewModel: TimelineViewModel2,
    chatViewModel: SummaryViewModel,
    selectViewModel: RecordUiState,
    onDateGroupSelected: (DateGroup?) -> Unit,
    onViewerItemSelected: (SlideshowConfig?) -> Unit,
    showInfo: MutableState<Boolean>,
    showConfirm: MutableState<Boolean>,
) {
    // With tracking on, rememberComposableLambda keeps one lambda per key across recompositions
    // and updates its captured block. The RecordListScreen built on each pass therefore refreshes
    // the remembered lambda instead of replacing it.
    val content = rememberComposableLambda(
        -1239170470,
        true,
        RecordListScreen(
            sheetState, isSaving, createViewModel, isLoading, onShowProgress, showSheet, onShowSheetChange,
            navController, showDialog, onShowDialogChange, tabs, selectedTab, listViewModel, onTabSelected,
            snackbarHostState,
            // collectAsState hands out the MutableState its producer writes; RecordListScreen only reads it.
            createState as MutableState<HomeUiState>,
            showMenu, scope, drawerState, selectedDrawerItem, galleryViewModel, chatViewModel, selectViewModel,
            onDateGroupSelected, onViewerItemSelected, showInfo, showConfirm,
        ),
    )
    // A changed value of 0 marks no argument as known to be unchanged, so the lambda's body
    // decides for itself what to recompose.
    content.invoke(currentComposer, 0)
}
