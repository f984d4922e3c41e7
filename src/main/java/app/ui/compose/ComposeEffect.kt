package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import com.lorvera.solnodor.ui.model.RecordUiModel

/** The event row of app/diary/ui2/DateGroupContent, written from that caller. */
object ComposeEffect {
    /** One record: its emoji, type and time over its value and note; a tap calls [onRecordClick]. */
    @Composable
    fun recordItem(record: RecordUiModel, babyName: String, onRecordClick: () -> Unit) {
        Column(Modifier.fillMaxWidth().clickable(onClick = onRecordClick)) {
            Text("${record.emoji} ${record.typeName}  ${record.time}", fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
            listOf(record.value, record.note).filter { it.isNotEmpty() }.forEach { Text(it) }
        }
    }
}
