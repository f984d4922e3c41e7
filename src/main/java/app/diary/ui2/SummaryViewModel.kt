/*
 * Holds the editing state for one day's summary and moves it through open, save and discard steps.
 * selectGroup opens a group with its pending draft or saved text. saveSummary writes changed text,
 * clears the draft and starts a sync. refreshDirtyState either raises the discard dialog or closes
 * the editor. All of this state lives in one StateFlow that is changed only through copy.
 */
package app.diary.ui2

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvera.solnodor.data.repository.CurrentBabyManager
import com.lorvera.solnodor.data.repository.RecordRepository
import com.lorvera.solnodor.data.repository.SummaryDraftManager
import com.lorvera.solnodor.ui.model.DateGroup
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

@HiltViewModel
class SummaryViewModel @Inject constructor(
    val recordRepository: RecordRepository,
    val draftManager: SummaryDraftManager,
    val babyManager: CurrentBabyManager,
) : ViewModel() {

    private val _uiState = MutableStateFlow(SummaryUiState())
    val uiState: StateFlow<SummaryUiState> = _uiState.asStateFlow()
    /** DiaryCallbacks writes the state under this name. */
    @get:JvmName("getMutableUiState") internal val mutableUiState: MutableStateFlow<SummaryUiState> get() = _uiState

    fun selectGroup(group: DateGroup) {

        val savedSummary = group.summary
        val draft = draftManager.getDraft(babyManager.currentBabyId, group.date)
        // A draft wins only if it is non-empty and differs from the saved summary. A null or empty
        // draft, or one equal to the saved text, shows the saved summary.
        val textToShow = if (!draft.isNullOrEmpty() && draft != savedSummary) {
            draft
        } else {
            savedSummary
        }
        // Short texts open with the cursor at the end, longer ones at the start
        val editingText = if (textToShow.lines().size < 10) {
            TextFieldValue(text = textToShow, selection = TextRange(textToShow.length))
        } else {
            TextFieldValue(text = textToShow)
        }
        _uiState.update {
            it.copy(
                editingDateGroup = group,

                editingText = editingText,
                showDiscardDialog = false,
            )
        }
    }

    fun saveSummary(group: DateGroup, summary: String) {
        // Unchanged text skips the write, the draft clearing and the sync, and only closes the
        // editor.
        if (summary == group.summary) {
            resetEditing()
            return
        }
        viewModelScope.launch {
            recordRepository.saveDailySummary(babyManager.currentBabyId, group.date, summary)
            draftManager.clearDraft(babyManager.currentBabyId, group.date)
            resetEditing()

            // The sync runs as a child of this launch on IO after resetEditing, so the editor
            // closes without waiting for the upload.
            launch(Dispatchers.IO) {
                syncRecords(this@SummaryViewModel)
            }
        }
    }

    fun refreshDirtyState() {
        // With no group open, or a group with an empty summary, the text is compared against the
        // empty string. In that case an untouched empty editor is not dirty.
        val dirty = _uiState.value.editingText.text != (_uiState.value.editingDateGroup?.summary ?: "")
        if(dirty) {
            _uiState.update { it.copy(showDiscardDialog = true) }
            return
        }
        resetEditing()
    }

    fun resetEditing() {
        // The day's draft is cleared here only while the discard dialog is showing. The save path
        // clears the draft itself before it calls this.
        if (_uiState.value.showDiscardDialog) {
            _uiState.value.editingDateGroup?.let { group ->
                draftManager.clearDraft(babyManager.currentBabyId, group.date)
            }
        }
        // editingText is left unchanged, and the next selectGroup replaces it.
        _uiState.update {
            it.copy(
                editingDateGroup = null,
                showDiscardDialog = false,
            )
        }
    }

}

data class SummaryUiState(
    val editingDateGroup: DateGroup? = null,
    val editingText: TextFieldValue = TextFieldValue(text = ""),
    val showDiscardDialog: Boolean = false,
    val showNewRecordPanel: Boolean = false,
)
