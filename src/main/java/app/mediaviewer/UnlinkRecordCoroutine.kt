/*
 * Calls removeRecordship for the host and the record, launches a child sync for the record's baby,
 * then runs DeleteUnlinkLambda on the main dispatcher. If any of these throws, the error is logged
 * and ClearAndInvokeLambdaC runs on the main dispatcher instead.
 */
package app.mediaviewer

import android.util.Log
import com.lorvera.solnodor.data.local.entity.RecordEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.unlinkRecordCoroutine(viewModel: RecordViewModel, record: RecordEntity, callback: RecordActions) {
    try {
        viewModel.recordRepo.removeRecordship(viewModel.hostId, record.id, 1)
        // The sync starts before the main-thread step, so it is already running if that step
        // fails.
        launch { syncBabyCoroutine(viewModel, record) }
        withContext(Dispatchers.Main, DeleteUnlinkLambda(viewModel, callback, null) as suspend CoroutineScope.() -> Any?)
    } catch (e: Exception) {
        Log.e("PHOTO_DELETE", "Failed to unlink record ${record.id}", e)
        withContext(Dispatchers.Main, ClearAndInvokeLambdaC(viewModel, callback, null) as suspend CoroutineScope.() -> Any?)
    }
}
