/*
 * Three alert dialogs for a record's delete, title and long-text edits. Each confirm button hands
 * a value to its callback. Showing and hiding stays with the caller, so onDismiss must be what
 * closes the dialog. The two editing dialogs keep the text being typed in their own remembered
 * state, seeded from the value passed in. They report it only on confirm, and confirming also
 * calls onDismiss.
 */
package app.dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Asks before a record is deleted; only the confirm button deletes. */
@Composable
fun RecordDeleteDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // A tap outside the dialog or the back gesture calls onDismiss, the same as the cancel button,
    // so nothing is deleted without the confirm tap.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm) {
                // The error color marks the button that deletes.
                Text(text = "删除", color = MaterialTheme.colorScheme.error)
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(text = "取消") }
        },
        title = { Text(text = "删除记录") },
        text = { Text(text = "确定删除这条记录吗？") },
    )
}

/**
 * The sickness/injury record's menu: its title can be changed (confirming hands the new title over
 * and closes), or the record deleted.
 */
@Composable
fun IllnessTitleDialog(
    title: String,
    hint: String,
    onConfirmTitle: (String) -> Unit,
    onDismiss: () -> Unit,
    onDelete: () -> Unit,
) {
    // Seeded once from title, with no key: a new title passed while the dialog stays shown does
    // not replace the typed text. The text is seeded again only after the dialog leaves
    // composition and is shown again.
    val text = remember { mutableStateOf(title) }
    // The dismiss slot deletes here instead of cancelling, so cancelling is only possible through
    // onDismissRequest.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                onConfirmTitle(text.value)
                onDismiss()
            }) { Text(text = "确定") }
        },
        dismissButton = {
            TextButton(onClick = onDelete) {
                // onDelete is called without onDismiss, so closing the dialog after a delete is up
                // to the caller.
                Text(text = "删除记录", color = MaterialTheme.colorScheme.error)
            }
        },
        title = { Text(text = "修改标题") },
        text = {
            OutlinedTextField(
                value = text.value,
                onValueChange = { text.value = it },
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text(text = hint) },
                singleLine = true,
            )
        },
    )
}

/** Edits a record's long text (details, description, note); confirming hands it over and closes. */
@Composable
fun DetailTextDialog(
    label: String,
    text: String,
    placeholder: String,
    onConfirm: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // Like the title dialog, the typed text starts from text and ignores later changes to it while
    // shown.
    val value = remember { mutableStateOf(text) }
    // Confirm hands over the current text as it is, even when unchanged or empty.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                onConfirm(value.value)
                onDismiss()
            }) { Text(text = "确定") }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(text = "取消") }
        },
        title = { Text(text = label) },
        text = {
            Column {
                // Not singleLine, so line breaks can be typed, and at least 120dp tall so several
                // lines show at once.
                OutlinedTextField(
                    value = value.value,
                    onValueChange = { value.value = it },
                    modifier = Modifier.fillMaxWidth().heightIn(min = 120.dp),
                    placeholder = { Text(text = placeholder) },
                )
            }
        },
    )
}
