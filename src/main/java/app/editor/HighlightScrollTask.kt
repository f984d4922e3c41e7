/*
 * Scrolls the editor's lazy list to its last item in two cases: when highlightId matches the id of
 * a treatment in the state, or, with no highlight or no treatments, when autoAdd is set. It reads
 * one snapshot of the MutableState and suspends inside animateScrollToItem, so it has to be called
 * from a coroutine.
 */
package app.editor

import android.util.Log

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.delay

class HighlightScrollTask(
    private val listState: LazyListState,
    private val state: MutableState<EditorUiState>,
) {

    suspend operator fun invoke() {
        val uiState = state.value
        val highlightId = uiState.highlightId
        val treatmentCount = uiState.treatments.size

        if (highlightId != null && treatmentCount > 0) {
            val treatments = uiState.treatments
            // Linear search: index ends as -1 when no treatment id equals highlightId, and that
            // result only chooses between scrolling and logging the warning.
            var index = 0

            // Find index of treatment with matching highlightId
            while (true) {
                if (index >= treatments.size) {
                    index = -1
                    break
                }
                val treatment = treatments[index]
                val targetId = uiState.highlightId

                if (targetId != null && treatment.id == targetId) {
                    break
                }
                index++
            }

            if (index != -1) {
                val layoutInfo = listState.layoutInfo
                val totalItems = layoutInfo.totalItemsCount

                // Guards an empty list, where scrollIndex would be -1; with 5 items the target
                // index is 4.
                if (totalItems > 0) {
                    val scrollIndex = totalItems - 1
                    listState.animateScrollToItem(scrollIndex)
                }
            } else {
                Log.w("Logic", "Editor: Highlight ID ${uiState.highlightId} not found in treatments list")
            }
        } else if (uiState.autoAdd) {
            // totalItemsCount is read only after this 300 ms pause, so items laid out during the
            // pause are counted.
            delay(300)

            val layoutInfo = listState.layoutInfo
            val totalItems = layoutInfo.totalItemsCount

            if (totalItems > 0) {
                val scrollIndex = totalItems - 1
                listState.animateScrollToItem(scrollIndex)
            }
        }
    }

}
