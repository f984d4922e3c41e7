/*
 * Runs as a no-argument callback that starts a media operation on the current record of a
 * RecordViewModel. Both branches share the same guard and setup. They skip when an operation is
 * already in progress or there is no current record. Otherwise they resolve the media URI, clear
 * the previous message, mark the UI state busy and launch the work in the view model's scope.
 */
package app.mediaviewer

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * actionType 1 saves the current record's media (ActionBarContent's 保存); every other value prepares it for
 * sharing (分享, kind 0).
 */
class RecordLoadAction(
    private val viewModel: RecordViewModel,
    private val context: Context,
    private val stateHolder: MutableState<MediaViewerUiState>,
    private val actionType: Int
) : Function0<Unit> {
    override operator fun invoke() {
        when (actionType) {
            1 -> {
                // The guard reads stateHolder, not viewModel._uiState, which is the state the next
                // step writes.
                if (!stateHolder.value.isOperationInProgress) {
                    val currentRec = viewModel.currentRecord()
                    if (currentRec != null) {
                        // Record type id 18 becomes the text flag, which is passed both to URI
                        // resolution and to the task.
                        val isText = currentRec.recordTypeId == 18
                        val uri =
                            RecordViewModel.resolveMediaUri(context, currentRec, isText)

                        // The busy flag is set before the coroutine is launched, and nothing in
                        // this class clears it again.
                        viewModel._uiState.update { it.copy(operationMessage = null, isOperationInProgress = true) }
                        viewModel.viewModelScope.launch {
                            SaveMediaTask(
                                viewModel,
                                context,
                                uri
                            ).run(isText)
                        }
                    }
                }
            }
            else -> {
                // Any actionType other than 1 takes this path, including 0. It differs from the
                // save path only in running PrepareMediaCoroutine, with the text flag given to the
                // constructor rather than to run.
                if (!stateHolder.value.isOperationInProgress) {
                    val currentRec = viewModel.currentRecord()
                    if (currentRec != null) {
                        val isText = currentRec.recordTypeId == 18
                        val uri =
                            RecordViewModel.resolveMediaUri(context, currentRec, isText)

                        viewModel._uiState.update { it.copy(operationMessage = null, isOperationInProgress = true) }
                        viewModel.viewModelScope.launch {
                            PrepareMediaCoroutine(
                                uri,
                                viewModel,
                                context,
                                isText
                            ).run()
                        }
                    }
                }
            }
        }
    }
}
