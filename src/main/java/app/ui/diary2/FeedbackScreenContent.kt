/*
 * Renders one small composable chosen by an integer kind: a month chip with its entry count, a
 * send icon or spinner, a feedback message bubble with optional images, a cloud backup status row,
 * or a settings switch. All inputs arrive through the constructor and invoke reads them during
 * composition, so a change to kind, data or inProgress needs a new instance from the caller. The
 * shared flag inProgress drives a different visual choice in each branch: emphasis, spinner, admin
 * name, completion state or switch position.
 */
package app.ui.diary2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.CloudUpload
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.lorvera.solnodor.data.remote.dto.FeedbackMessageDto
import com.lorvera.solnodor.data.repository.BackupStats
import settings.SettingsViewModel

/**
 * Picks one of five layouts by kind, each expecting its own type in data: 0 MonthEntry, 1
 * State<String>, 2 FeedbackMessageDto, 3 BackupStats, any other value SettingsViewModel. A
 * mismatched pair throws ClassCastException during composition.
 */
class FeedbackScreenContent(
    private val kind: Int,
    private val data: Any?,
    private val inProgress: Boolean
) {
    /**
     * Shortcut for the month layout that pins kind to 0, so kind and data cannot disagree for that
     * case.
     */
    constructor(item: MonthEntry, inProgress: Boolean) : this(0, item, inProgress)

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                val sel = data as MonthEntry
                Column(
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 10.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // monthValue runs 1 to 12, so March renders as 3 followed by the month suffix;
                    // inProgress marks the selected month with primary color and bold weight.
                    Text(
                        text = sel.yearMonth.monthValue.toString() + "月",
                        color = if (inProgress) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodyMedium.copy(
                            fontWeight = if (inProgress) FontWeight.Bold else FontWeight.Normal
                        )
                    )
                    // Label and count are joined with no separator, so a label of X and a count of
                    // 5 render as X5; any spacing must already be part of countLabel.
                    Text(
                        text = sel.countLabel + sel.count,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }
            1 -> {
                // While inProgress the send icon is replaced by a 24dp spinner, so no send icon
                // shows during that time.
                if (inProgress) {
                    CircularProgressIndicator(modifier = Modifier.size(24.dp))
                } else {
                    val sendIcon = Icons.AutoMirrored.Filled.Send
                    @Suppress("UNCHECKED_CAST")
                    val s = (data as State<String>).value
                    // Blank text, whitespace-only included, keeps the icon in the muted variant
                    // color; any non-blank text switches it to primary.
                    val iconColor = if (s.isBlank()) MaterialTheme.colorScheme.onSurfaceVariant else MaterialTheme.colorScheme.primary
                    Icon(imageVector = sendIcon, contentDescription = "发送", tint = iconColor)
                }
            }
            2 -> {
                val msg = data as FeedbackMessageDto
                Column {
                    val adminName = msg.adminName
                    // The admin name line shows only when inProgress is set and the name is
                    // neither null nor empty; under the same flag the body text below uses
                    // onSurfaceVariant, otherwise onPrimary.
                    if (inProgress && !adminName.isNullOrEmpty()) {
                        Text(
                            text = adminName,
                            modifier = Modifier.padding(start = 12.dp, top = 8.dp, end = 12.dp),
                            color = MaterialTheme.colorScheme.primary,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                    Text(
                        text = msg.content,
                        modifier = Modifier.padding(12.dp),
                        color = if (inProgress) MaterialTheme.colorScheme.onSurfaceVariant else MaterialTheme.colorScheme.onPrimary,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    val images = msg.images
                    if (!images.isNullOrEmpty()) {
                        // images is one comma-separated string with blank pieces dropped, so
                        // "a.jpg,,b.jpg" gives two images and ", " gives none, in which case the
                        // padded image column is skipped entirely.
                        val paths = images.split(",").filter { it.isNotBlank() }
                        if (paths.isNotEmpty()) {
                            Column(
                                modifier = Modifier.padding(start = 12.dp, end = 12.dp, bottom = 12.dp),
                                verticalArrangement = Arrangement.spacedBy(8.dp)
                            ) {
                                paths.forEach {
                                    // Each path goes to Coil as the model; the image fills the
                                    // width, is capped at 200dp tall and is cropped to the rounded
                                    // clip.
                                    AsyncImage(
                                        model = it,
                                        contentDescription = "图片",
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .heightIn(max = 200.dp)
                                            .clip(RoundedCornerShape(8.dp)),
                                        contentScale = ContentScale.Crop
                                    )
                                }
                            }
                        }
                    }
                }
            }
            3 -> {
                val stats = data as BackupStats
                Row(
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // inProgress picks the check icon in the fixed ARGB color, otherwise the
                    // upload icon in the theme error color; the trailing status text uses the same
                    // color pair so both stay in step.
                    Icon(
                        imageVector = if (inProgress) Icons.Filled.CheckCircle else Icons.Filled.CloudUpload,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = if (inProgress) Color(0xFF4CAF50) else MaterialTheme.colorScheme.error
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // weight(1f) gives the counter text all space left in the row, pushing the
                    // status text to the right edge; with 40 of 50 records synced it reads 40/50.
                    Text(
                        text = "云端备份 ${stats.syncedRecords}/${stats.totalRecords}",
                        modifier = Modifier.weight(1f),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall
                    )
                    Text(
                        text = if (inProgress) "已完成" else "同步中",
                        color = if (inProgress) Color(0xFF4CAF50) else MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.Medium)
                    )
                }
            }
            else -> {
                // The switch is controlled: it shows inProgress and only reports toggles to
                // setEnabled, so it moves only when the caller rebuilds this content with the new
                // value.
                val viewModel = data as SettingsViewModel
                Switch(
                    checked = inProgress,
                    onCheckedChange = { viewModel.setEnabled(it) }
                )
            }
        }
    }
}
