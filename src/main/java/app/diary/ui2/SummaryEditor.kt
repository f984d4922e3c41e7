package app.diary.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.recorder.ConfirmDialogContent
import app.recorder.DialogButtonContent
import com.lorvera.solnodor.R

/**
 * The mum's summary editor over [viewModel]'s SummaryUiState, written from its handlers (no file draws it; the
 * first commit's form, app/recorder/RecordFormLambda kind 12, is out with its class): while a day is being edited,
 * the day's date, a field over editingText through DiaryCallbacks.onTextChanged (the draft per baby and date) with
 * the form's placeholder and 已写 N 字, ControllerAction 1 to close and 2 to save. Closing with changed text asks
 * first (showDiscardDialog: 放弃 discards, 继续编辑 is ControllerAction 5); saving empty text over a stored summary
 * asks before deleting it (the fourth flag: ControllerAction 4 deletes, 3 cancels). The labels are the tree's
 * unclaimed editor holders: DialogButtonContent 11-16 and ConfirmDialogContent 1-4.
 */
@Composable
fun SummaryEditor(viewModel: SummaryViewModel) {
    val state = viewModel.uiState.collectAsState().value
    val group = state.editingDateGroup ?: return
    val callbacks = remember(viewModel) { DiaryCallbacks(viewModel) }
    val action = { kind: Int -> { ControllerAction(viewModel, kind).invoke(); Unit } }
    AlertDialog(
        onDismissRequest = action(0),
        confirmButton = { TextButton(action(2)) { DialogButtonContent.SaveButton(this, currentComposer, 0) } },
        dismissButton = { TextButton(action(1)) { DialogButtonContent.CancelEditButton(this, currentComposer, 0) } },
        title = { Text(group.formattedDate) },
        text = {
            Column {
                OutlinedTextField(
                    state.editingText, callbacks.onTextChanged, Modifier.fillMaxWidth().heightIn(min = 150.dp, max = 280.dp),
                    placeholder = { Text(stringResource(R.string.mom_summary_hint)) },
                )
                Text("已写 ${state.editingText.text.length} 字", Modifier.fillMaxWidth(), textAlign = TextAlign.End, style = MaterialTheme.typography.labelSmall)
            }
        },
    )
    // Any kind ControllerAction does not list (6 here) discards through resetEditing; 5 goes back to the text.
    if (state.showDiscardDialog) Ask(action(6), action(5), DialogButtonContent.AbandonButton, DialogButtonContent.ContinueEditButton,
        ConfirmDialogContent.DiscardEditsPrompt, ConfirmDialogContent.UnsavedChangesPrompt)
    if (state.showNewRecordPanel) Ask(action(4), action(3), DialogButtonContent.ConfirmDeleteButton, DialogButtonContent.CancelDeleteButton,
        ConfirmDialogContent.DeleteConfirmPrompt, ConfirmDialogContent.DeleteRecordPrompt)
}

/** One of the editor's asks: [confirm]'s label runs [onConfirm]; [dismiss]'s, or leaving the dialog, [onDismiss]. */
@Composable
private fun Ask(onConfirm: () -> Unit, onDismiss: () -> Unit, confirm: DialogButtonContent, dismiss: DialogButtonContent,
                title: ConfirmDialogContent, text: ConfirmDialogContent) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onConfirm) { confirm(this, currentComposer, 0) } },
        dismissButton = { TextButton(onDismiss) { dismiss(this, currentComposer, 0) } },
        title = { title(currentComposer, 0) },
        text = { text(currentComposer, 0) },
    )
}
