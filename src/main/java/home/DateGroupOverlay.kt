package home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.archive.StoryScreen
import app.diary.ui2.HomeViewModel
import com.lorvera.solnodor.ui.model.DateGroup

/**
 * The chosen day's picture story (StoryScreen: the card of chosen photos, saved to the gallery or
 * shared as an image) over the home screen; closing it clears [selectedDateGroup]. The last day is kept while the overlay fades out.
 */
@Composable
fun DateGroupOverlay(selectedDateGroup: MutableState<DateGroup?>, createViewModel: HomeViewModel) {
    val lastGroup = remember { mutableStateOf(selectedDateGroup.value) }
    selectedDateGroup.value?.let { lastGroup.value = it }
    val group = lastGroup.value ?: return
    StoryScreen(group, createViewModel.appPreferences) { selectedDateGroup.value = null }
}
