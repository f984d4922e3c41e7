package app.mediaviewer

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The callback the delete and unlink coroutines take, under the name they give it. */
typealias RecordActions = PlaybackStateCollector

/**
 * Written from its callers: R8 merged the viewer's delete callbacks into this one Function0 (kind
 * last). Kind 4 is the delete dialog's confirm (ActionBarContent kind 1, labelled 移除 in the editor
 * and 删除 elsewhere): it deletes or unlinks the current record through deleteRecordJob and marks the
 * viewer changed. The callback it hands on (kind 0 when the record was the last one shown, 1 else)
 * runs after the dialog is cleared; kind 0 closes the viewer through [onNavigate] with true (changed).
 */
class PlaybackStateCollector(
    private val viewModel: RecordViewModel,
    private val onNavigate: (Any?) -> Unit,
    private val uiState: MutableState<MediaViewerUiState>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            4 -> {
                val record = viewModel.currentRecord() ?: return
                val next = PlaybackStateCollector(viewModel, onNavigate, uiState, if (uiState.value.mediaRecords.size <= 1) 0 else 1)
                viewModel.hasChanges = true
                viewModel.viewModelScope.launch { deleteRecordJob(viewModel.mode == "editor", viewModel, record, next) }
            }
            0 -> onNavigate(true)
        }
    }
}

// deleteRecordJob's calls on the main thread, written from their names and that one caller: the
// host's attachment list is loaded again after an unlink (whether the record keeps other hosts or
// not), and the dialog is cleared once the work is done.
internal fun forwardServerRecordRemove(viewModel: RecordViewModel) = viewModel.syncTimeline()
internal fun forwardServerDeleteRecord(viewModel: RecordViewModel) = viewModel.syncTimeline()
internal fun forwardUiDialogClear(viewModel: RecordViewModel) = viewModel.dismissDialog()
