/*
 * Dispatches one of three record actions on a RecordViewModel by actionType, and skips each one
 * while an operation is in progress. 0 opens the story editor prefilled with the current record's
 * note. 1 shows the date picker. Any other value launches a task in the view model's scope, chosen
 * by the view model's mode.
 */
package app.mediaviewer

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RecordNoteAction(
    private val viewModel: RecordViewModel,
    private val stateHolder: MutableState<MediaViewerUiState>,
    private val actionType: Int
) : Function0<Unit> {
    override operator fun invoke() {
        when (actionType) {
            0 -> {
                if (!stateHolder.value.isOperationInProgress) {
                    val rec = viewModel.currentRecord()
                    // With no current record the editor still opens, with empty text.
                    viewModel._uiState.update { it.copy(showStoryEditor = true, storyText = rec?.note ?: "") }
                }
            }
            1 -> {
                if (!stateHolder.value.isOperationInProgress) {
                    // The picker opens without checking for a current record.
                    viewModel._uiState.update { it.copy(showDatePicker = true) }
                }
            }
            else -> {
                if (!stateHolder.value.isOperationInProgress) {
                    // Only the exact mode string "editor" selects RefreshHostStateTask; any other
                    // mode builds the delete warning.
                    val isEditorMode = viewModel.mode == "editor"
                    val currentRec = viewModel.currentRecord()

                    // With no current record this branch does nothing. Unlike the load actions, it
                    // does not set isOperationInProgress before launching.
                    if (currentRec != null) {
                        if (isEditorMode) {
                            viewModel.viewModelScope.launch {
                                RefreshHostStateTask(
                                    viewModel,
                                    currentRec
                                ).run()
                            }
                        } else {
                            viewModel.viewModelScope.launch {
                                BuildDeleteWarningTask(
                                    viewModel,
                                    currentRec
                                ).run()
                            }
                        }
                    }
                }
            }
        }
    }
}
