/*
 * Pushes the record's baby data to the server; any exception is logged and swallowed, so a failed
 * sync is only logged.
 */
package app.mediaviewer

import com.lorvera.solnodor.data.local.entity.RecordEntity

internal class SyncRecordUpdateTask(
    private val viewModel: RecordViewModel,
    private val entity: RecordEntity
) {
    suspend fun run() {
        try {
            val babyId = entity.babyId
            viewModel.recordRepo.syncUp(babyId)
        } catch (e: Exception) {
            android.util.Log.e("MediaViewer", "Failed to sync date update", e)
        }
    }
}
