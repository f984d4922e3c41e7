/*
 * Holds the diary screen's UI callbacks, each of which forwards to the summary view model.
 */
package app.diary.ui2

import com.lorvera.solnodor.data.repository.getCurrentBabyId
import com.lorvera.solnodor.ui.model.DateGroup
import kotlinx.coroutines.flow.update
import androidx.compose.ui.text.input.TextFieldValue

class DiaryCallbacks(
    private val viewModel: SummaryViewModel,
) {

    val onGroupSelected: (DateGroup) -> Unit = {
        viewModel.selectGroup(it)
    }

    /**
     * Updates the editing text first and then saves it as a draft under the current baby and the
     * date being edited.
     */
    val onTextChanged: (TextFieldValue) -> Unit = { newTb ->
            viewModel.mutableUiState.update { it.copy(editingText = newTb) }
            // Keep the edited text as a draft for the selected date
            val currentDate = viewModel.mutableUiState.value.editingDateGroup?.date
            if (currentDate != null) {
                // The baby id is looked up again on every text change, not cached.
                val currentId = viewModel.babyManager.getCurrentBabyId()
                viewModel.draftManager.saveDraft(currentId, currentDate, newTb.text)
            }
    }
}
