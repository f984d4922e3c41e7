/*
 * Rebinds the view model to a new record, host and mode by clearing the list and starting a
 * reload; home and editor modes are ignored.
 */
package app.mediaviewer

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

suspend fun loadModeCoroutine(mode: String, recordId: Long, viewModel: RecordViewModel, thawingId: Long?) {
    if (mode == "home" || mode == "editor") return

    // Reset the list and reload when the record, host id or mode changes
    if (viewModel.recordId != recordId || viewModel.hostId != (thawingId ?: -1L) || viewModel.mode != mode) {
        viewModel.recordId = recordId
        // A null thawingId is stored as -1, the same value compared above, so repeated null calls
        // don't reload.
        viewModel.hostId = thawingId ?: -1L
        viewModel.mode = mode
        viewModel.mutableState.update { it.copy(mediaRecords = emptyList(), currentIndex = 0, isLoading = true) }
        // Launched in viewModelScope so baby loading is not cancelled with this caller;
        // syncTimeline runs without waiting for it.
        viewModel.viewModelScope.launch {
            loadBabyCoroutine(viewModel)
        }
        viewModel.syncTimeline()
    }
}
