/*
 * Builds the main diary screen. DiaryScreen obtains activity-scoped view models, owns the tab,
 * drawer, sheet, dialog, progress and overlay state, and starts effects that react to gallery
 * data, create-state flags and values in the back stack entry's SavedStateHandle. It hands all of
 * this to DiaryContent, which wraps HomeContent in a modal navigation drawer. Overlay selections
 * flow back up through callbacks into DiaryScreen's states, which both show the animated overlays
 * and switch off the drawer gesture.
 */
package app.login

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberDrawerState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import com.lorvera.solnodor.ui.model.DateGroup
import components.ProgressOverlay
import home.DateGroupOverlay
import home.DrawerContent
import home.HomeContent
import home.HomeTab
import app.baby.BookIcon
import app.baby.HomeIcon
import app.baby.PersonIcon
import app.baby.QueryStatsIcon
import home.ViewerOverlay
import home.handlePendingNavigation
import home.observeDrawerRequest
import home.observeListRefresh
import home.observeListScroll
import home.observeTabRequest
import home.onGalleryItemsChanged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.archive.SlideshowConfig as ViewerItem
import app.diary.ui2.SummaryViewModel as ChatViewModel
import app.diary.ui2.HomeViewModel as CreateViewModel
import app.diary.ui2.TimelineViewModel2 as GalleryViewModel
import app.diary.ui2.HomeViewModel2
import app.diary.ui2.SearchViewModel as ListViewModel
import app.viewmodel.LocalSelectViewModel
import app.viewmodel.RecordUiState as SelectViewModel

/**
 * Tab, drawer item, sheet and dialog state arrive as values with setter callbacks, so DiaryScreen
 * owns them; overlayVisible must be true while either full-screen overlay is shown.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DiaryContent(
    navController: NavHostController,
    homeViewModel: HomeViewModel2,
    createViewModel: CreateViewModel,
    listViewModel: ListViewModel,
    galleryViewModel: GalleryViewModel,
    chatViewModel: ChatViewModel,
    selectViewModel: SelectViewModel,
    selectedTab: Int,
    onTabSelected: (Int) -> Unit,
    tabs: List<HomeTab>,
    drawerState: DrawerState,
    scope: CoroutineScope,
    selectedDrawerItem: Int,
    onDrawerItemSelected: (Int) -> Unit,
    savedStateHandle: SavedStateHandle?,
    onShowProgress: (String, ImageVector?) -> Unit,
    showSheet: Boolean,
    onShowSheetChange: (Boolean) -> Unit,
    showDialog: Boolean,
    onShowDialogChange: (Boolean) -> Unit,
    overlayVisible: Boolean,
    onDateGroupSelected: (DateGroup?) -> Unit,
    onViewerItemSelected: (ViewerItem?) -> Unit,
) {
    // These flags and the sheet state use plain remember, so they reset after recreation.
    val showMenu = remember { mutableStateOf(false) }
    val showConfirm = remember { mutableStateOf(false) }
    val showInfo = remember { mutableStateOf(false) }
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Reading createState.value here makes this composable recompose on every new create state.
    val createState = createViewModel.uiState.collectAsState()
    // isLoading comes from isQuickAddMode and isSaving from showInfantRecords.
    val isLoading = createState.value.isQuickAddMode
    val isSaving = createState.value.showInfantRecords
    // Remembered so one snackbar host survives recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    // The drawer can only be swiped open on the first tab while no overlay is shown
    val gesturesEnabled = selectedTab == 0 && !overlayVisible
    ModalNavigationDrawer(
        drawerContent = {
            DrawerContent(
                drawerState,
                homeViewModel,
                onDrawerItemSelected,
                selectedDrawerItem,
                scope,
                savedStateHandle,
                navController,
            )
        },
        drawerState = drawerState,
        gesturesEnabled = gesturesEnabled,
    ) {
        // Arguments are positional, so their order must match HomeContent's parameter list.
        HomeContent(
            sheetState,
            isSaving,
            createViewModel,
            isLoading,
            onShowProgress,
            showSheet,
            onShowSheetChange,
            navController,
            showDialog,
            onShowDialogChange,
            tabs,
            selectedTab,
            listViewModel,
            onTabSelected,
            snackbarHostState,
            createState,
            showMenu,
            scope,
            drawerState,
            selectedDrawerItem,
            galleryViewModel,
            chatViewModel,
            selectViewModel,
            onDateGroupSelected,
            onViewerItemSelected,
            showInfo,
            showConfirm,
        )
    }
}

@Composable
fun DiaryScreen(navController: NavHostController, onNavigate: (String) -> Unit) {
    // Requires the composition's context to be a ComponentActivity; any other context makes this
    // cast throw.
    val activity = LocalContext.current as ComponentActivity
    // Scoping to the activity gives every destination in that activity the same view model
    // instances.
    val homeViewModel: HomeViewModel2 = hiltViewModel(activity)
    val createViewModel: CreateViewModel = hiltViewModel(activity)
    val listViewModel: ListViewModel = hiltViewModel(activity)
    val galleryViewModel: GalleryViewModel = hiltViewModel(activity)
    val chatViewModel: ChatViewModel = hiltViewModel(activity)
    // Saveable, so the chosen tab and drawer item survive recreation, unlike the flags remembered
    // further down.
    val selectedTab = rememberSaveable { mutableIntStateOf(0) }
    val tabs = listOf<HomeTab>(HomeIcon.instance, QueryStatsIcon.instance, BookIcon.instance, PersonIcon.instance)
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val scope = rememberCoroutineScope()
    val selectedDrawerItem = rememberSaveable { mutableIntStateOf(0) }
    val selectViewModel = LocalSelectViewModel.current
    val createState = createViewModel.uiState.collectAsState()
    val galleryState = galleryViewModel.uiState.collectAsState()
    // Restarts, cancelling the previous run, whenever the media records value changes by equality.
    LaunchedEffect(galleryState.value.mediaRecords) {
        onGalleryItemsChanged(galleryState)
    }
    // Results handed back by other destinations arrive through the back stack entry
    val savedStateHandle = navController.currentBackStackEntry?.savedStateHandle
    // Four separate effects run as independent coroutines; all restart when the current entry's
    // handle changes, and the handle may be null.
    LaunchedEffect(savedStateHandle) {
        observeDrawerRequest(savedStateHandle, drawerState)
    }
    LaunchedEffect(savedStateHandle) {
        observeTabRequest(savedStateHandle, selectedTab)
    }
    LaunchedEffect(savedStateHandle) {
        observeListRefresh(savedStateHandle, listViewModel)
    }
    LaunchedEffect(savedStateHandle) {
        observeListScroll(savedStateHandle, listViewModel)
    }
    // Reruns navigation handling each time the needsBabyCreation flag changes.
    LaunchedEffect(createState.value.needsBabyCreation) {
        handlePendingNavigation(createViewModel, navController, createState)
    }
    // Progress state uses plain remember and is set only through showProgress below.
    val progressVisible = remember { mutableStateOf(false) }
    val progressMessage = remember { mutableStateOf("") }
    val progressIcon = remember { mutableStateOf<ImageVector?>(null) }
    val showSheet = remember { mutableStateOf(false) }
    val showDialog = remember { mutableStateOf(false) }
    // A non-null value in either state shows its overlay and, through overlayVisible, disables the
    // drawer gesture.
    val selectedDateGroup = remember { mutableStateOf<DateGroup?>(null) }
    val viewerItem = remember { mutableStateOf<ViewerItem?>(null) }
    Box(Modifier.fillMaxSize()) {
        fun showProgress(message: String, icon: ImageVector?) {
            // The writes run in a launched coroutine, and message and icon are set before
            // visibility.
            scope.launch {
                progressMessage.value = message
                progressIcon.value = icon
                progressVisible.value = true
            }
        }
        // Keyed on scope so DiaryContent gets a stable function reference; the captured states are
        // themselves remembered, so the cached reference still writes to the live holders.
        val onShowProgress: (String, ImageVector?) -> Unit = remember(scope) { ::showProgress }
        DiaryContent(
            navController,
            homeViewModel,
            createViewModel,
            listViewModel,
            galleryViewModel,
            chatViewModel,
            selectViewModel,
            selectedTab.intValue,
            { selectedTab.intValue = it },
            tabs,
            drawerState,
            scope,
            selectedDrawerItem.intValue,
            { selectedDrawerItem.intValue = it },
            savedStateHandle,
            onShowProgress,
            showSheet.value,
            { showSheet.value = it },
            showDialog.value,
            { showDialog.value = it },
            selectedDateGroup.value != null || viewerItem.value != null,
            { selectedDateGroup.value = it },
            { viewerItem.value = it },
        )
        // Box draws later children on top, so the date group overlay covers this one and the
        // progress box is topmost. The viewer fades in over 600 ms and out over 400 ms.
        AnimatedVisibility(
            visible = viewerItem.value != null,
            enter = fadeIn(tween(600)),
            exit = fadeOut(tween(400)),
        ) {
            // Receives the state holder itself rather than its value.
            ViewerOverlay(viewerItem, listViewModel, createViewModel, createState)
        }
        AnimatedVisibility(
            visible = selectedDateGroup.value != null,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            DateGroupOverlay(selectedDateGroup, createViewModel)
        }
        // Places the progress overlay 16 dp below the top, centered horizontally.
        Box(
            Modifier.fillMaxSize().padding(top = 16.dp),
            contentAlignment = Alignment.TopCenter,
        ) {
            ProgressOverlay(
                progressVisible.value,
                progressMessage.value,
                z.e_2.k(Modifier),
                progressIcon.value,
            )
        }
    }
}
