package home

import android.util.Log
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import app.diary.ui2.GalleryUiState
import app.diary.ui2.HomeUiState
import app.diary.ui2.HomeViewModel
import app.diary.ui2.SearchViewModel

/** Index of the book/print tab (PaddedContentLambda shows BookNavigationScreen at index 2). */
private const val PRINT_TAB_INDEX = 2

/**
 * A true "openDrawer" on the main entry (set by the drawer's add-baby action, LoginViewModelAction 1,
 * before it leaves for baby_settings) opens the drawer again on return; the flag is then cleared.
 */
suspend fun observeDrawerRequest(savedStateHandle: SavedStateHandle?, drawerState: DrawerState) {
    savedStateHandle ?: return
    savedStateHandle.getStateFlow("openDrawer", false).collect { requested ->
        if (requested) {
            savedStateHandle["openDrawer"] = false
            drawerState.open()
        }
    }
}

/**
 * BookCompletionCollector sets "switch_to_print_tab" on the main entry after a finished book's
 * "去查看"; the print tab is selected and the flag cleared.
 */
suspend fun observeTabRequest(savedStateHandle: SavedStateHandle?, selectedTab: MutableIntState) {
    savedStateHandle ?: return
    savedStateHandle.getStateFlow("switch_to_print_tab", false).collect { requested ->
        if (requested) {
            savedStateHandle["switch_to_print_tab"] = false
            selectedTab.intValue = PRINT_TAB_INDEX
        }
    }
}

/**
 * Ids of newly imported records handed back to the main entry ("new_import_ids", DataActionLambda and
 * the import section) reload the record list. Without an anchor the ids are cleared here; with one,
 * [observeListScroll] still needs them and clears both.
 */
suspend fun observeListRefresh(savedStateHandle: SavedStateHandle?, listViewModel: SearchViewModel) {
    savedStateHandle ?: return
    savedStateHandle.getStateFlow<List<Long>?>("new_import_ids", null).collect { ids ->
        if (ids != null) {
            listViewModel.scheduleSearch(listViewModel.currentBabyManager.currentBabyId)
            if (!savedStateHandle.contains("new_import_anchor_id")) savedStateHandle.remove<List<Long>>("new_import_ids")
        }
    }
}

/**
 * An import anchor handed back to the main entry ("new_import_anchor_id") selects the imported ids
 * around it; the list then scrolls to the anchor with animation. Both keys are cleared.
 */
suspend fun observeListScroll(savedStateHandle: SavedStateHandle?, listViewModel: SearchViewModel) {
    savedStateHandle ?: return
    savedStateHandle.getStateFlow<Long?>("new_import_anchor_id", null).collect { anchorId ->
        if (anchorId != null) {
            val ids = savedStateHandle.get<List<Long>>("new_import_ids") ?: listOf(anchorId)
            savedStateHandle.remove<Long>("new_import_anchor_id")
            savedStateHandle.remove<List<Long>>("new_import_ids")
            listViewModel.updateSelection(anchorId, ids, true)
        }
    }
}

/** A home state that needs a baby created sends the user to onboarding (the archive creation flow) once. */
fun handlePendingNavigation(createViewModel: HomeViewModel, navController: NavHostController, createState: State<HomeUiState>) {
    if (createState.value.needsBabyCreation) {
        createViewModel.onBabyCreationHandled()
        navController.navigate("onboarding")
    }
}

/** Logs the gallery's record count each time its list changes. */
suspend fun onGalleryItemsChanged(galleryState: State<GalleryUiState>) {
    Log.d("DiaryScreen", "gallery records: " + galleryState.value.mediaRecords.size)
}
