/*
 * Each kind casts the argument differently and applies it to the RecordViewModel: 0 changes the
 * photo date of the current record, 1 sets the busy flag, 2 stores the text as the operation
 * message, and any other kind stores it too.
 */
package app.mediaviewer

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.time.LocalDate

class StateUpdater(val viewModel: RecordViewModel, val kind: Int) : (Any?) -> Unit {

    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val newDate = o as LocalDate
                // Without a current record, the new date is dropped.
                viewModel.currentRecord()?.let { record ->
                    viewModel.viewModelScope.launch { UpdatePhotoDateTask(viewModel, newDate, record).run() }
                }
            }
            1 -> {
                val isBusy = o as Boolean
                viewModel.setBusy(isBusy)
            }
            2 -> {
                val text = o as String
                viewModel.mutableState.update { currentState -> currentState.copy(operationMessage = text) }
            }
            else -> {
                val newText = o as String
                viewModel.mutableState.update { state ->
                    state.copy(operationMessage = newText.ifEmpty { null })
                }
            }
        }
    }
}
