/*
 * Shows the attachment chooser as a Material 3 alert dialog. The cancel button and a tap outside
 * both call onDismiss. The body stacks four tappable rows built by the private AttachmentOption
 * helper, and each row passes a tap only to its own callback. Picking a row never calls onDismiss
 * here, so the dialog closes only if that callback hides it.
 */
package dialogs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AudioFile
import androidx.compose.material.icons.filled.Collections
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * 添加附件: the editor's four attachment sources, in this order: new photos/videos from the album,
 * already imported media, recording an audio clip, an earlier audio record.
 */
@Composable
fun TreatmentActionsDialog(
    onDismiss: () -> Unit,
    onPickFromAlbum: () -> Unit,
    onPickImported: () -> Unit,
    onRecordAudio: () -> Unit,
    onPickAudio: () -> Unit,
) {
    // AlertDialog requires confirmButton, and the empty lambda leaves cancel as the only button.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        dismissButton = { TextButton(onClick = onDismiss) { Text("取消") } },
        title = { Text("添加附件") },
        text = {
            Column {
                // Each row tints its icon with a different colour-scheme role (primary, secondary,
                // tertiary, onSurfaceVariant), so the four sources differ by colour as well as by
                // icon.
                AttachmentOption(Icons.Filled.PhotoLibrary, MaterialTheme.colorScheme.primary, "从相册选择", "导入新照片/视频作为附件", onPickFromAlbum)
                AttachmentOption(Icons.Filled.Collections, MaterialTheme.colorScheme.secondary, "从已导入选择", "选择已导入的照片/视频", onPickImported)
                AttachmentOption(Icons.Filled.Mic, MaterialTheme.colorScheme.tertiary, "录制音频", "现场录制一段音频作为附件", onRecordAudio)
                AttachmentOption(Icons.Filled.AudioFile, MaterialTheme.colorScheme.onSurfaceVariant, "选择已有音频", "从时间线选择以前录制的音频", onPickAudio)
            }
        },
    )
}

/**
 * One full-width row. The clickable modifier comes before padding, so the 16 dp padding lies
 * inside the touch area and the whole padded row responds to a tap.
 */
@Composable
private fun AttachmentOption(icon: ImageVector, tint: Color, title: String, subtitle: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no content description; the title text beside it is what names the row.
        Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(24.dp), tint = tint)
        Spacer(modifier = Modifier.width(12.dp))
        Column {
            // The title is in medium weight over a smaller subtitle in onSurfaceVariant, the same
            // colour role the fourth row's icon uses.
            Text(text = title, fontWeight = FontWeight.Medium, style = MaterialTheme.typography.bodyLarge)
            Text(text = subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        }
    }
}
