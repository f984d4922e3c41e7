/*
 * Describes one media item for display: its content uri, path, timestamp, video flag and duration.
 */
package app.solnodor.ui

import android.net.Uri
import java.time.Instant

data class MediaItemUi(
    val id: Long,
    val uri: Uri,
    val path: String,
    val date: Instant,
    val isVideo: Boolean,
    val duration: Int?,
    val durationText: String?,
    val isImported: Boolean
)
