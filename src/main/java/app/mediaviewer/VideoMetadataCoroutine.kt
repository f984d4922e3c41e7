/*
 * Logs network URIs. For content or file URIs, it opens them with MediaMetadataRetriever and reads
 * the MIME type, which is then discarded.
 */
package app.mediaviewer

import android.util.Log

suspend fun videoMetadataCoroutine(context: android.content.Context, uriFlow: androidx.compose.runtime.MutableState<android.net.Uri>) {
    // Uri.EMPTY means no video is set, so nothing happens.
    if (uriFlow.value != android.net.Uri.EMPTY) {
        try {
            if (uriFlow.value.scheme != "content" && uriFlow.value.scheme != "file") {
                Log.d("MediaViewer", "Playing Network Video: ${uriFlow.value}")
            } else {
                android.media.MediaMetadataRetriever().apply {
                    try {
                        setDataSource(context, uriFlow.value)
                        extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_MIMETYPE)
                    } finally {
                        release()
                    }
                }
            }
        } catch (e: Exception) { Log.e("MediaViewer", "Metadata error", e) }
    }
}
