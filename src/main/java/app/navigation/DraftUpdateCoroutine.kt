/*
 * Applies an incoming draft to the daily page view model in three independent steps: an optional
 * date shift, a scale-and-tags update, then a background load of the selected records.
 */
package app.navigation

import app.diary.ui.DailyPageViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.time.LocalDate

object DraftUpdateCoroutine {
    suspend fun run (dateText: String, editorState: DailyPageViewModel, scale: Float?, tags: List<*>?, imageUrls: List<*>){
        if (dateText.isNotEmpty()) {
            try {
                val parsed = LocalDate.parse(dateText)
                // The offset of 0 moves the page to the parsed date itself.
                editorState.shiftDate(parsed, 0)
            } catch (e: Exception) {
                // an unparsable date leaves the current date unchanged
            }
        }

        if (scale != null) {
            // Missing tags become an empty list, so a scale update without tags also clears them.
            val currentTags = tags ?: emptyList<Any?>()
            editorState.uiStateFlow.update { it.copy(scale = scale, tags = currentTags) }
            editorState.applyTags(currentTags)
        }

        if (imageUrls!!.isNotEmpty()) {
            // Launched in the view model's scope, so run returns without waiting for the load.
            editorState.viewModelScope.launch {
                editorState.loadSelectedRecords(imageUrls)
            }
        }
    }
}
