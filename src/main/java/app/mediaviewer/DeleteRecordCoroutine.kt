/*
 * Deletes a record through the repository. When the record's serverId is positive, it starts a
 * child coroutine that syncs. A failure is logged, and in every case ClearAndInvokeLambdaB then
 * runs with the callback on the main dispatcher.
 */
package app.mediaviewer

import android.util.Log
import com.lorvera.solnodor.data.local.entity.RecordEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.deleteRecordCoroutine(viewModel: RecordViewModel, record: RecordEntity, callback: RecordActions) {
    try {
        viewModel.recordRepo.deleteRecord(record)
        if (record.serverId > 0) {
            // The sync is launched in the caller's scope, so it does not hold back the main-thread
            // step below.
            launch { syncRecordCoroutine(viewModel, record) }
        }
    } catch (e: Exception) {
        Log.e("PHOTO_DELETE", "Failed to completely delete record ${record.id}", e)
    }
    // This line sits outside the try, so it runs after both success and failure.
    withContext(Dispatchers.Main, ClearAndInvokeLambdaB(viewModel, callback, null) as suspend CoroutineScope.() -> Any?)
}
