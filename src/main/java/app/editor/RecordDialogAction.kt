/*
 * Confirms a delete from a dialog. Kind 0 and every other kind run the same steps: busy is
 * cleared, and if a record is being edited, DeleteRecordAction2 is launched with actionRunner in
 * viewModelScope.
 */
package app.editor

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.recorder.ActionRunner
import kotlinx.coroutines.launch

internal class RecordDialogAction(
    private val viewModel: RecordEditorViewModel,
    private val actionRunner: ActionRunner,
    private val busy: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                // busy is cleared before the null check, so the dialog closes even when there is
                // no record to delete.
                busy.value = false
                val record = viewModel.editingRecord ?: return
                viewModel.viewModelScope.launch {
                    viewModel.DeleteRecordAction2(record, actionRunner)
                }
            }

            else -> {
                busy.value = false
                val record = viewModel.editingRecord ?: return
                viewModel.viewModelScope.launch {
                    viewModel.DeleteRecordAction2(record, actionRunner)
                }
            }
        }
    }
}
