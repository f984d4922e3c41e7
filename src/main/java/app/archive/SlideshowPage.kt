package app.archive

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.media.HttpClientHolder
import com.lorvera.solnodor.data.local.preferences.AppPreferencesManager
import com.lorvera.solnodor.data.repository.RecordRepository
import com.lorvera.solnodor.ui.model.DateGroup
import com.lorvera.solnodor.ui.model.PhotoUiModel
import kotlinx.coroutines.CoroutineScope

/**
 * One page of the memory slideshow (MemoryCarousel): the day's card, as the story pages draw it.
 * At most four photos are shown; when a story selection is saved for the day, only the selected
 * ones. A tapped video goes to [onVideoClick]; paging, playback and messages stay with the carousel.
 */
@Composable
fun DateGroupContent(
    group: DateGroup,
    config: SlideshowConfig,
    isCurrentPage: Boolean,
    isAutoScrolling: Boolean,
    prefsManager: AppPreferencesManager,
    scope: CoroutineScope,
    httpClient: HttpClientHolder,
    recordRepository: RecordRepository,
    isPlaying: Boolean,
    onMessage: (String) -> Unit,
    onVideoClick: (PhotoUiModel) -> Unit,
) {
    val (shownGroup, shownPhotos) = remember(group) {
        val selection = prefsManager.getStorySelection(group.date.toString())
        if (selection != null) {
            val photos = group.photos.filter { selection.contains(it.id.toString()) }.take(4)
            group.copy(photos = photos) to photos
        } else {
            group to group.photos.take(4)
        }
    }
    Box(modifier = Modifier.fillMaxSize()) {
        Box(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp, vertical = 40.dp),
            contentAlignment = Alignment.Center,
        ) {
            DateGroupContent(shownGroup, shownPhotos, true, onVideoClick)
        }
    }
}
