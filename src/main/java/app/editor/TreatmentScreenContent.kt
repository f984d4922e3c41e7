/*
 * Draws the record editor's body: a LazyColumn of treatment rows, with dialogs, a warning card and
 * an error banner layered over it. Each overlay appears only while a caller-owned MutableState
 * flag is true or while previewImageIndex holds a record, and its callbacks write those same
 * states to close it or to open the next one. The actions dialog leads on to the picker dialog
 * through authState and to the options dialog through cameraState. The warning card and the banner
 * use zIndex 100 and 99, so the card draws over the banner.
 */
package app.editor

import app.recorder.ActionRunner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.lorvera.solnodor.data.local.entity.RecordEntity

import components.MessageBanner
import dialogs.TreatmentActionsDialog
import dialogs.TreatmentOptionsDialog
import app.diary.ui2.MediaViewerState
import androidx.navigation.NavController
import pickers.PickerDialog

/**
 * The MutableState holders come from the caller and are only read and written here, so the same
 * instances have to survive recomposition for a dialog to stay open.
 */
class TreatmentScreenContent(
    private val listState: LazyListState,
    private val mode: Int,
    private val state: State<EditorUiState>,
    private val viewModel: RecordEditorViewModel,
    private val onBack: MediaViewerState,
    private val highlightId: Long?,
    private val navigator: NavController,
    private val selectedImageIndex: MutableState<Boolean>,
    private val confirmState: MutableState<Boolean>,
    private val pendingState: MutableState<Boolean>,
    private val expandedState: MutableState<Boolean>,
    private val sheetState: MutableState<Boolean>,
    private val showDeleteDialog: MutableState<Boolean>,
    private val previewImageIndex: MutableState<RecordEntity?>,
    private val pickerState: MutableState<Boolean>,
    private val theme: ActionRunner,
    private val authState: MutableState<Boolean>,
    private val cameraState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The scaffold's paddingValues are applied before imePadding, and contentPadding and
        // spacedBy each put 16.dp around and between rows.
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(paddingValues).imePadding(),
            state = listState,
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The rows receive showDeleteDialog and previewImageIndex, the same states that decide
            // below whether the actions dialog and the preview dialogs are shown.
            treatmentItems(
                mode,
                state,
                selectedImageIndex,
                confirmState,
                pendingState,
                expandedState,
                viewModel,
                sheetState,
                onBack,
                highlightId,
                showDeleteDialog,
                previewImageIndex,
                navigator,
                pickerState,
            )
        }
        // Shown while previewImageIndex holds a photo or video record; an audio one (type 15) gets
        // the dialog further below. Dismissing clears it.
        if (previewImageIndex.value != null && previewImageIndex.value?.recordTypeId != 15) {
            AlertDialog(
                onDismissRequest = { previewImageIndex.value = null },
                confirmButton = { RecordDialogConfirmButton(viewModel, previewImageIndex) },
                dismissButton = { RecordDialogDismissButton(previewImageIndex) },
                title = { RecordDialogTitle() },
                text = { RecordDialogText() },
            )
        }
        // Shown only when the flag is set and at least one warning exists; an empty list hides the
        // card even with the flag on.
        if (state.value.showValidationWarnings && state.value.validationWarnings.isNotEmpty()) {
            // Card shown on top of the list
            Box(
                modifier = Modifier.fillMaxSize().padding(top = 16.dp).statusBarsPadding().zIndex(100f),
                contentAlignment = Alignment.TopCenter,
            ) {
                Card(
                    modifier = Modifier.fillMaxWidth(0.95f).padding(horizontal = 8.dp),
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.errorContainer),
                    elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
                ) {
                    ActionCardContent(state, viewModel, mode, navigator, theme)
                }
            }
        }
        if (showDeleteDialog.value) {
            // All five callbacks clear showDeleteDialog first, so this dialog closes whichever
            // option is picked. The first callback only dismisses, the next two navigate, and the
            // last two raise authState or cameraState to open a follow-up dialog on the next
            // composition.
            TreatmentActionsDialog(
                { showDeleteDialog.value = false },
                {
                    showDeleteDialog.value = false
                    navigator.navigate("photo_picker?mode=attach")
                },
                {
                    showDeleteDialog.value = false
                    // A null highlightId is written into the route as the text null by the string
                    // template.
                    navigator.navigate("imported_media_picker?hostRecordId=$highlightId")
                },
                {
                    showDeleteDialog.value = false
                    authState.value = true
                },
                {
                    showDeleteDialog.value = false
                    cameraState.value = true
                },
            )
        }
        // Reads the value once, so the confirm button uses the same non-null audio record this
        // composition checked.
        val record = previewImageIndex.value
        // Record type 15 is the counterpart of the check above, so at most one of the two preview
        // dialogs shows for a given record.
        if (record != null && record.recordTypeId == 15) {
            AlertDialog(
                onDismissRequest = { previewImageIndex.value = null },
                confirmButton = { RecordActionConfirmButton(viewModel, record, previewImageIndex) },
                dismissButton = { RecordActionDismissButton(previewImageIndex) },
                title = { RecordActionTitle() },
                text = { RecordActionText() },
            )
        }
        if (authState.value) {
            PickerDialog(
                { authState.value = false },
                { first, second ->
                    viewModel.viewModelScope.launch { SaveAudioAttachment(viewModel, first, second)() }
                    // The save runs in viewModelScope and is not awaited, so the dialog closes at
                    // once and the save continues after this composable leaves composition.
                    authState.value = false
                },
            )
        }
        if (cameraState.value) {
            // Offers the state's recentAudios. A chosen option is passed to addAttachment
            // synchronously before the dialog closes.
            TreatmentOptionsDialog(
                state.value.recentAudios,
                { cameraState.value = false },
                { option ->
                    viewModel.addAttachment(option)
                    cameraState.value = false
                },
            )
        }
        val message = state.value.error
        if (message != null) {
            // Keyed on the message, so the effect restarts for each new error text and is
            // cancelled once error turns null. ClearStatusCoroutine receives the effect's own
            // CoroutineScope.
            LaunchedEffect(message) {
                ClearStatusCoroutine(viewModel)(this)
            }
            // Message banner above the list, just below the action card
            Box(
                modifier = Modifier.fillMaxSize().padding(top = 16.dp).statusBarsPadding().zIndex(99f),
                contentAlignment = Alignment.TopCenter,
            ) {
                // zIndex 99 keeps this banner under the warning card, which uses 100 when both are
                // shown.
                MessageBanner(true, message)
            }
        }
    }
}
