/*
 * Works as a callback for results handed back through SavedStateHandle. With kind 0 it takes a
 * list of imported records; with any other kind it takes a treatment id. Handled input goes to the
 * view model in a launched coroutine, and its saved-state key is then removed.
 */
package app.editor

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

class SelectionHandler(
    private val viewModel: RecordEditorViewModel,
    private val savedState: SavedStateHandle,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                val records = p0 as List<*>?
                if (!records.isNullOrEmpty()) {
                    viewModel.viewModelScope.launch {
                        viewModel.onRecordsImported(records)
                    }
                    savedState.remove<List<*>>("new_import_ids")
                }
            }
            else -> {
                val treatmentId = p0 as Long?
                if (treatmentId != null) {
                    val id: Long = treatmentId

                    viewModel.viewModelScope.launch {
                        viewModel.onTreatmentSaved(id)
                    }

                    // Atomic update of the UI state, then the handled key is removed
                    val stateHolder = viewModel.uiStateFlow
                    var isUpdated: Boolean
                    // With p0 = 42L, onTreatmentSaved(42) has already been launched, highlightId
                    // becomes 42, and the key is removed without waiting for that coroutine.
                    do {
                        val oldValue = stateHolder.value
                        val newState = oldValue.copy(highlightId = treatmentId)
                        isUpdated = stateHolder.compareAndSet(oldValue, newState)
                    } while (!isUpdated)

                    savedState.remove<Long>("new_treatment_id")
                }
            }
        }
    }
}
