/*
 * With upload and sync both on, hands an http-prefixed url to downloadIfNeeded every 30 seconds,
 * until the caller is cancelled.
 */
package app.mediaviewer

suspend fun periodicSyncCoroutine(uploadEnabled: Boolean, syncEnabled: Boolean, url: String?, viewModel: RecordViewModel, record: com.lorvera.solnodor.data.local.entity.RecordEntity) {
    if (uploadEnabled && syncEnabled) {
        while (true) {
            kotlinx.coroutines.delay(30000)
            if (url?.startsWith("http") == true) {
                viewModel.downloadIfNeeded(url, record.id)
            }
        }
    }
}
