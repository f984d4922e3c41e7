/*
 * Dispatches on invokeKind, one handler per kind: 0 requests pages for a date string, 1 stores the
 * text-list expanded flag, and any other value toggles a record id in the selection and then
 * recomputes or clears the text layout. Each kind casts its argument, so the wrong type throws
 * ClassCastException.
 */
package app.diary.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CreateBookHandlers(
    private val viewModel: DailyPageDayViewModel,
    private val invokeKind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (invokeKind) {
            0 -> {
                val pageId = arg as String
                viewModel.requestPages(dateString = pageId)
            }
            1 -> {
                val expanded = arg as Boolean
                viewModel.uiState.update { it.copy(isTextListExpanded = expanded) }
            }
            else -> {
                val recordId = arg as Long
                // Toggle the record in a copy of the current selection
                val updatedSelection = viewModel.uiState.value.selectedTextRecordIds.toMutableSet()
                if (updatedSelection.contains(recordId)) {
                    updatedSelection.remove(recordId)
                } else {
                    updatedSelection.add(recordId)
                }
                viewModel.uiState.update { it.copy(selectedTextRecordIds = updatedSelection) }
                // The selection is read back from uiState after the update, so the layout uses the
                // stored set.
                val selectedIds = viewModel.uiState.value.selectedTextRecordIds.toList()

                // Deselecting the last selected record leaves the set empty, so textLayout is set
                // to null instead of recomputed.
                if (selectedIds.isNotEmpty()) {
                    // Refresh text layout for the current selection
                    viewModel.viewModelScope.launch {
                        viewModel.calculateTextLayout(selectedIds)
                    }
                } else {
                    viewModel.uiState.update { it.copy(textLayout = null) }
                }
            }
        }
    }
}
