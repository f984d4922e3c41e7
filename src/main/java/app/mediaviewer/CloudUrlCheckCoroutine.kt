/*
 * When reporting is on, passes the current URI to downloadIfNeeded for this record if it points at
 * either of two known storage hosts.
 */
package app.mediaviewer

suspend fun cloudUrlCheckCoroutine(record: com.lorvera.solnodor.data.local.entity.RecordEntity, viewModel: RecordViewModel, shouldReport: androidx.compose.runtime.MutableState<Boolean>, uriFlow: androidx.compose.runtime.MutableState<android.net.Uri>) {
    if (shouldReport.value) {
        val uriStr = uriFlow.value.toString()
        // A substring match, so a host name anywhere in the URI counts.
        if (uriStr.contains("media.diary-cdn.example") || uriStr.contains("diary-bucket.cdn-storage.example")) {
            viewModel.downloadIfNeeded(uriStr, record.id)
        }
    }
}
