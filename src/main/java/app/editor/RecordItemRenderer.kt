/*
 * Draws one record list row by index, with mode choosing the layout. Mode 0 shows an audio
 * attachment card built from the record's start time and a duration parsed from its metadata JSON.
 * Any other mode wraps a record header in a lighter surface with no border. Each row remembers its
 * click lambda keyed on callback and record.
 */
package app.editor

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.diary.ui2.RecordHeaderComposable
import com.lorvera.solnodor.data.local.entity.RecordEntity

class RecordItemRenderer(
    private val records: List<RecordEntity>,
    private val onItemClick: (RecordEntity) -> Unit,
    private val mode: Int
) {
    @Composable
    operator fun invoke(index: Int) {
        when (mode) {
            0 -> {
                // records[index] throws when index is outside the list; RecordListContent only
                // passes indices below records.size.
                val record = records[index]
                // Duration in seconds, read from the record's metadata JSON
                val duration = record.metadata?.let { meta ->
                    try {
                        // Takes the digits after the first "duration" key, so {"duration":95}
                        // yields 95. Null metadata, no match, an unparsable number or any
                        // exception all give 0.
                        val pattern = java.util.regex.Pattern.compile("\"duration\"\\s*:\\s*(\\d+)")
                        val matcher = pattern.matcher(meta)
                        if (matcher.find()) matcher.group(1)?.toIntOrNull() ?: 0 else 0
                    } catch (e: Exception) {
                        0
                    }
                } ?: 0
                // Formatted in the device's default time zone as year-month-day hour:minute; a
                // null startAt gives an empty string.
                val timeStr = record.startAt?.atZone(java.time.ZoneId.systemDefault())
                    ?.format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")) ?: ""
                // Produces minutes:seconds with the seconds padded to two digits: 95 gives 1:35
                // and 5 gives 0:05. Minutes are not capped, so 3700 gives 61:40.
                val durStr = "${duration / 60}:" + (duration % 60).toString().padStart(2, '0')
                val onClick = remember(onItemClick, record) { { onItemClick(record) } }
                Surface(
                    modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
                    shape = RoundedCornerShape(10),
                    color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.4f),
                    border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant)
                ) {
                    AudioAttachmentContent(record, timeStr, durStr)
                }
            }
            else -> {
                val record = records[index]
                val onClick = remember(onItemClick, record) { { onItemClick(record) } }
                Surface(
                    modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
                    shape = RoundedCornerShape(8),
                    color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.3f)
                ) {
                    RecordHeaderComposable(1, record)
                }
            }
        }
    }
}
