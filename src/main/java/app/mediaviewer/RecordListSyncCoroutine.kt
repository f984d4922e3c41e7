/*
 * Copies the gallery's media records into the viewer's RecordViewModel, but only on the home route
 * and only when the gallery list is non-empty. A change of record, mode or host reloads everything
 * through updateRecords. When the context is unchanged but the lists differ, the list is swapped
 * in place and the viewer stays on the same record where possible. Every other case also calls
 * updateRecords.
 */
package app.mediaviewer

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.update
import app.diary.ui2.GalleryUiState

internal suspend fun RecordListSyncCoroutine(route: String, recordId: Long, selectedId: Long?, viewModel: RecordViewModel, recordsState: MutableState<GalleryUiState>) {
    if (route != "home") return
    val incomingList = recordsState.value.mediaRecords
    if (incomingList.isEmpty()) return
    // A null selectedId counts as host -1, so a view model whose hostId is -1 matches a missing
    // selection.
    val isNewContext = viewModel.recordId != recordId || viewModel.mode != route || viewModel.hostId != (selectedId ?: -1L)
    val currentViewerList = viewModel.uiState.value.mediaRecords
    // Needs a non-empty viewer list, so the first load cannot take the in-place branch.
    val newContentIsReady = currentViewerList.isNotEmpty() && currentViewerList != recordsState.value.mediaRecords
    if (isNewContext) {
        viewModel.updateRecords(recordId = recordId, hostId = selectedId, mode = route, mediaRecords = recordsState.value.mediaRecords)
   } else if (newContentIsReady) {
        val newList = recordsState.value.mediaRecords
        val previousState = viewModel.mutableState.value
        val previousIndex = previousState.currentIndex
        val previousRecordId = previousState.mediaRecords.getOrNull(previousIndex)?.id
        // Keep showing the same record if it is still in the new list, otherwise clamp the old index
        val newIndex = if (newList.isEmpty() || previousRecordId == null) {
            0
        } else {
            val foundIndex = newList.indexOfFirst { it.id == previousRecordId }
            // Example: the viewer was at index 5 and that record was removed, so with a new list
            // of size 3 the index is clamped to 2.
            if (foundIndex != -1) foundIndex else previousIndex.coerceIn(0, newList.size - 1)
        }
        val currentRecord = newList.getOrNull(newIndex)
        currentRecord?.let { "ID=" + it.id }
        // A single update replaces the list, index and caption together; a record with a null
        // note, or no record, gives an empty caption.
        viewModel.mutableState.update { currentState ->
            currentState.copy(mediaRecords = newList, currentIndex = newIndex, isLoading = false, currentCaption = currentRecord?.note ?: "")
        }
    } else {
        // Reached when the viewer list is empty or equals the incoming list, and both lead to a
        // full reload.
        viewModel.updateRecords(recordId = recordId, hostId = selectedId, mode = route, mediaRecords = recordsState.value.mediaRecords)
    }
}
