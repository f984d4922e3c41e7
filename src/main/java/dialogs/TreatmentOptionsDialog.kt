/*
 * Wraps RecentAudioList in an alert dialog whose only button is cancel. Cancel and an outside tap
 * call onDismiss, and the list's choice goes straight to onSelect without closing the dialog here.
 */
package dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.editor.RecentAudioList
import com.lorvera.solnodor.data.local.entity.RecordEntity

/** 选择已有音频: the recent audio records; a tap hands that record to [onSelect]. */
@Composable
fun TreatmentOptionsDialog(options: List<RecordEntity>, onDismiss: () -> Unit, onSelect: (RecordEntity) -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        dismissButton = { TextButton(onClick = onDismiss) { Text("取消") } },
        title = { Text("选择已有音频") },
        text = { RecentAudioList(options, onSelect) },
    )
}
