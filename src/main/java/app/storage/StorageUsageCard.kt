/*
 * Draws a storage usage panel with a header showing used and total megabytes, a progress bar, a
 * percentage line and, when needed, a backup notice and button. One fill ratio, computed from the
 * two sizes, drives the bar colour, the percentage text and whether the backup section appears.
 * The button passes clicks to the caller's callback.
 */
package app.storage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun ColumnScope.StorageUsageCard(
    totalMB: Long,
    usedMB: Long,
    canBackup: Boolean,
    onBackupClick: () -> Unit
) {
    // Padding goes on an inner Column, so the content stacks vertically inside the caller's
    // column.
    Column(
        modifier = Modifier.padding(20.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 大标题
            Text(
                text = "存储用量",
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )

            // 使用量显示
            Text(
                text = "$usedMB M / $totalMB M",
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
        }

        Spacer(modifier = Modifier.height(12.dp))

        // 进度条
        val progress = if (totalMB > 0) usedMB.toFloat() / totalMB else 0f
        // Progress is used divided by total, and a zero total gives 0f, which avoids dividing by
        // zero. Thresholds are checked from the highest down, so 950 of 1000 (0.95) takes the
        // first colour and 850 of 1000 (0.85) the second. A ratio of 0.7 or less keeps the theme
        // primary.
        val progressColor = when {
            progress > 0.9f -> Color(0xFFFF4444) // 红色
            progress > 0.7f -> Color(0xFFFF8800) // 橙色
            else -> MaterialTheme.colorScheme.primary
        }

        LinearProgressIndicator(
            progress = { progress },
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp),
            color = progressColor,
            trackColor = MaterialTheme.colorScheme.surfaceVariant
        )

        // The percentage truncates rather than rounds, so a ratio of 0.857 shows 85%.
        Spacer(modifier = Modifier.height(12.dp))

        // 百分比显示
        Text(
            text = "已使用 ${(progress * 100).toInt()}%",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium
        )

        // 只有在进度条超过80%或者无法备份时才显示备份按钮
        if (progress > 0.8f || !canBackup) {
            // This section is reached only with a ratio above 0.8 or with backup refused. At
            // exactly 0.8 with backup allowed, nothing is shown.
            Spacer(modifier = Modifier.height(12.dp))

            if (!canBackup) {
                // The tinted card appears only when the last storage response gave canBackup
                // false, and it sits above the button with an 8 dp gap.
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(8.dp),
                    colors = CardDefaults.cardColors(containerColor = Color(0xFFFFEBEE))
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            text = "备份"
                        )
                    }
                }

                Spacer(modifier = Modifier.height(8.dp))
            }

            // The button shows in both cases, whether high usage or a backup refusal opened the
            // section, and it only calls onBackupClick.
            Button(
                onClick = onBackupClick,
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary)
            ) {
                Text(
                    text = "备份"
                )
            }
        }
    }
}
