package app.audio

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The backup page's rows (BackupScreenBlocks' stats card calls them with the composer it holds). */
object BackupComponents {
    /** One kind of data: its label and "synced / total"; the count shows in the primary colour once all are backed up. */
    @Suppress("UNCHECKED_CAST")
    fun BackupStatRow(label: String, synced: Int, total: Int, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                Text(label, modifier = Modifier.weight(1f))
                Text(
                    "$synced / $total",
                    color = if (synced == total) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
        (content as (Composer, Int) -> Unit)(composer, changed or 1)
    }
}
