package home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.archive.MemoryCarousel
import app.archive.SlideshowConfig
import app.diary.ui2.HomeUiState
import app.diary.ui2.HomeViewModel
import app.diary.ui2.SearchViewModel

/**
 * The memory slideshow over the home screen, for the chosen settings; closing it clears [viewerItem].
 * The last settings are kept while the overlay fades out.
 */
@Composable
fun ViewerOverlay(viewerItem: MutableState<SlideshowConfig?>, listViewModel: SearchViewModel, createViewModel: HomeViewModel, createState: State<HomeUiState>) {
    val lastConfig = remember { mutableStateOf(viewerItem.value) }
    viewerItem.value?.let { lastConfig.value = it }
    val config = lastConfig.value ?: return
    val listState = listViewModel.state.collectAsState()
    MemoryCarousel(config, createState.value, listState.value.dateGroups, createViewModel.appPreferences, createViewModel.recordRepository) {
        viewerItem.value = null
    }
}
