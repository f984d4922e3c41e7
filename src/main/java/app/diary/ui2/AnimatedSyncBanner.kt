/*
 * Renders a full-width banner that shows either a small spinner with the text in messageState or,
 * when that is null, an icon and a summary built from lostCount, pendingPhotos and pendingVideos.
 * The background color follows uiState.syncStatus, separately from which of the two bodies is
 * shown. A tap anywhere on the banner passes actions, viewModel and visibleState to
 * UiActionLambda.
 */
package app.diary.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.solnodor.ui.UiActionLambda

@Composable
fun AnimatedVisibilityScope.AnimatedSyncBanner(
    actions: GalleryUiState,
    viewModel: HomeViewModel,
    uiState: HomeUiState,
    visibleState: MutableState<Boolean>,
    lostCount: Int,
    messageState: MutableState<String?>,
    pendingPhotos: Int,
    pendingVideos: Int
) {
    // Each click builds a new UiActionLambda from the current arguments with the code 17 and
    // invokes it straight away.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { UiActionLambda(actions, viewModel, visibleState, 17)() },
        color = if (uiState.syncStatus != null) {
            // The secondary container is used whenever a sync status is present, and the tertiary
            // one when it is null; the spinner body always draws in the on-secondary color.
            MaterialTheme.colorScheme.secondaryContainer
        } else {
            MaterialTheme.colorScheme.tertiaryContainer
        }
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A non-null message wins over the counts: the let block ends in Text, which returns
            // Unit, so run executes only when messageState.value is null.
            messageState.value?.let { msg ->
                CircularProgressIndicator(
                    modifier = Modifier.size(16.dp),
                    color = MaterialTheme.colorScheme.onSecondaryContainer,
                    strokeWidth = 2.dp
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = msg,
                    color = MaterialTheme.colorScheme.onSecondaryContainer,
                    style = MaterialTheme.typography.labelMedium
                )
            } ?: run {
                // Lost files take precedence over pending backups for icon and color
                val (icon, tint) = if (lostCount > 0) {
                    // The chosen tint is reused for the text below, so the icon and the text
                    // always share one color.
                    Pair(
                        N2.d_2.y(),
                        MaterialTheme.colorScheme.error
                    )
                } else {
                    Pair(
                        D1.t_2.p(),
                        MaterialTheme.colorScheme.onTertiaryContainer
                    )
                }
                Icon(
                    imageVector = icon,
                    contentDescription = "Unsynced",
                    modifier = Modifier.size(16.dp),
                    tint = tint
                )
                Spacer(modifier = Modifier.width(8.dp))
                // Example: lostCount 2, pendingPhotos 3 and pendingVideos 0 give "2个文件丢失, 等待备份:
                // 3张照片"; with all three at zero nothing is appended and the text is empty.
                val text = buildString {
                    if (lostCount > 0) {
                        append("${lostCount}个文件丢失")
                        // The separator is added only when a pending section follows, so a
                        // lost-only text has no trailing comma.
                        if (pendingPhotos > 0 || pendingVideos > 0) {
                            append(", ")
                        }
                    }
                    if (pendingPhotos > 0 || pendingVideos > 0) {
                        append("等待备份: ")
                        // Only non-zero kinds are listed, so a single pending kind appears without
                        // a comma.
                        val parts = mutableListOf<String>()
                        if (pendingPhotos > 0) parts.add("${pendingPhotos}张照片")
                        if (pendingVideos > 0) parts.add("${pendingVideos}个视频")
                        append(parts.joinToString(", "))
                    }
                }
                Text(
                    text = text,
                    color = tint,
                    style = MaterialTheme.typography.labelMedium
                )
            }
        }
    }
}
