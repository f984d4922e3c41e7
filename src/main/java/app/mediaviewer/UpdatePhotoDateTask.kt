/*
 * Moves a record's start to midnight of the chosen date in the system zone, saves it, and starts a
 * background server sync. The loading counter brackets the work, and the finally block ends it
 * even when the update throws.
 */
package app.mediaviewer

import androidx.lifecycle.viewModelScope
import com.lorvera.solnodor.data.local.entity.RecordEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class UpdatePhotoDateTask(
    private val viewModel: RecordViewModel,
    private val date: java.time.LocalDate,
    private val entity: RecordEntity
) {
    suspend fun run() {
        viewModel.loadingCounter.beginLoading("MediaViewer更新照片日期")
        try {
            val newDateTime = date.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant()
            val updatedRecord = entity.copy(startAt = newDateTime)
            viewModel.recordRepo.updateRecord(updatedRecord)
            if (viewModel.mode == "editor") {
                viewModel.syncTimeline()
            }
            // The sync runs on the view model scope, so this method returns without waiting for
            // it.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                SyncRecordUpdateTask(viewModel, updatedRecord).run()
            }
            viewModel.hideLoading()
        } catch (e: Exception) {
            android.util.Log.e("MediaViewer", "Failed to update photo date", e)
        } finally {
            viewModel.loadingCounter.endLoading("MediaViewer更新照片日期完成")
        }
    }
}
