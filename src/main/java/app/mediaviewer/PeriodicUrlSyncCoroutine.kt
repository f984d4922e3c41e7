/*
 * With upload and sync both on, polls every 30 seconds until cancelled, rereading uriFlow each
 * time so later URI changes reach downloadIfNeeded.
 */
package app.mediaviewer

suspend fun periodicUrlSyncCoroutine(uploadEnabled: Boolean, syncEnabled: Boolean, record: com.lorvera.solnodor.data.local.entity.RecordEntity, viewModel: RecordViewModel, uriFlow: androidx.compose.runtime.MutableState<android.net.Uri>) {
    if (uploadEnabled && syncEnabled) {
        while (true) {
            kotlinx.coroutines.delay(30000)
            if (uriFlow.value.toString().startsWith("http")) {
                viewModel.downloadIfNeeded(uriFlow.value.toString(), record.id)
            }
        }
    }
}
