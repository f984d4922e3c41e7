/*
 * Shows one of two dialogs, chosen by local state. The first is the edit dialog, with a name field
 * seeded from the day's current title. After its delete button is pressed, a confirmation replaces
 * it. Saving passes the trimmed name and the date state to the dispatch lambda, then closes.
 * Confirming the delete runs the reset action on the same date state, then closes.
 */
package app.diary.ui2

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.recorder.DispatchLambda
import com.lorvera.solnodor.ui.model.DateGroup
import java.time.LocalDate

/**
 * A timeline day's important-day dialog, put together from the tree's pieces: BigDayDialogContent's
 * title (设置/修改重要日子), the 日子名称 field label, DispatchLambda 17's save of the typed name, and for
 * a day that has one, DateResetAction's delete after its "确定要删除这个重要日子标签吗？".
 */
@Composable
fun BigDayDialog(group: DateGroup, viewModel: HomeViewModel, onDismiss: () -> Unit) {
    // These remember calls have no key, so group is read only on first composition. A null title
    // starts as an empty field.
    val name = remember { mutableStateOf(group.bigDayTitle.orEmpty()) }
    val date = remember { mutableStateOf<LocalDate?>(group.date) }
    val confirmDelete = remember { mutableStateOf(false) }
    if (confirmDelete.value) {
        AlertDialog(
            onDismissRequest = { confirmDelete.value = false },
            text = BabyScreenLambdas.DeleteTagConfirmLambda as @Composable () -> Unit,
            confirmButton = { TextButton(onClick = { DateResetAction(date, viewModel)(); onDismiss() }) { Text("删除") } },
            dismissButton = { TextButton(onClick = { confirmDelete.value = false }) { Text("取消") } },
        )
        // The early return keeps the edit dialog off screen while the confirmation shows.
        // Cancelling brings the edit dialog back with the typed name kept.
        return
    }
    // Save stays disabled while the name is blank. A typed name such as " A " is saved as "A".
    AlertDialog(
        onDismissRequest = onDismiss,
        title = BigDayDialogContent(group, 0) as @Composable () -> Unit,
        text = {
            OutlinedTextField(name.value, { name.value = it }, label = BabyScreenLambdas.DiaryNameLabel as @Composable () -> Unit, singleLine = true)
        },
        confirmButton = {
            TextButton(onClick = { DispatchLambda(viewModel, date, 17)(name.value.trim()); onDismiss() }, enabled = name.value.isNotBlank()) { Text("保存") }
        },
        dismissButton = {
            if (group.bigDayTitle != null) {
                // Only a day that already has a title offers delete in this slot.
                TextButton(onClick = { confirmDelete.value = true }) { Text("删除") }
            } else {
                TextButton(onClick = onDismiss) { Text("取消") }
            }
        },
    )
}
