/*
 * Runs the editor's first load once per view model. It stores highlightId in the UI state, sets
 * initialized, then launches load in viewModelScope.
 */
package app.editor

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

class LoadTreatmentsTask(
    private val mode: Int,
    private val fromId: Long?,
    private val toId: Long?,
    private val highlightId: Long?,
    private val viewModel: RecordEditorViewModel,
    private val autoAdd: Boolean,
) {

    suspend operator fun invoke() {
        if (viewModel.initialized) return

        // Initialize highlightId if provided
        highlightId?.let {
            val stateFlow = viewModel.uiStateFlow
            var prev: EditorUiState
            var next: EditorUiState
            // Retries until compareAndSet succeeds, so a state change made between the read and
            // the write is kept and not overwritten.
            do {
                prev = stateFlow.value
                next = prev.copy(highlightId = it)
            } while (!stateFlow.compareAndSet(prev, next))
        }

        // Set before the launch, so a second call returns early even while load is still running.
        viewModel.initialized = true
        viewModel.viewModelScope.launch {
            viewModel.load(mode, fromId, toId, highlightId, autoAdd)
        }
    }

}
