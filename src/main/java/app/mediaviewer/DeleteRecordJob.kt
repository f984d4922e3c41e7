/*
 * Deletes or unlinks a record in a suspending job, then clears the dialog and calls onDone on the
 * main dispatcher. With inRecerver true it removes the link between viewModel.hostId and the
 * record, then forwards one of two server calls depending on how many host links existed.
 * Otherwise it deletes the record locally. Sync runs in child coroutines launched in the receiver
 * scope and is not awaited.
 */
package app.mediaviewer

import app.solnodor.ui.ActionDispatcher
import com.lorvera.solnodor.data.local.entity.RecordEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun kotlinx.coroutines.CoroutineScope.deleteRecordJob(
    inRecerver: Boolean,
    viewModel: RecordViewModel,
    record: RecordEntity,
    onDone: PlaybackStateCollector
) {
    try {
        if (inRecerver) {
            val hostLinks = viewModel.recordRepo.getHostsForRecordNonFlow(record.id, 1)
            // With more than one host link, for example 2, forwardServerRecordRemove runs; with 1
            // or 0, forwardServerDeleteRecord runs. Both paths remove the same link and launch the
            // same sync first.
            if (hostLinks.size > 1) {
                viewModel.recordRepo.removeRecordship(viewModel.hostId, record.id, 1)
                launch {
                    viewModel.recordRepo.syncUp(record.babyId, ActionDispatcher.INSTANCE)
                }
                withContext(Dispatchers.Main) {
                    forwardServerRecordRemove(viewModel)
                }
            } else {
                viewModel.recordRepo.removeRecordship(viewModel.hostId, record.id, 1)
                launch {
                    viewModel.recordRepo.syncUp(record.babyId, ActionDispatcher.INSTANCE)
                }
                withContext(Dispatchers.Main) {
                    forwardServerDeleteRecord(viewModel)
                }
            }
        } else {
            viewModel.recordRepo.deleteRecord(record)

            // Only records with a positive serverId are synced up; a serverId of 0 or below skips
            // the launch.
            if (record.serverId > 0L) {
                launch {
                    viewModel.recordRepo.syncUp(babyId = record.babyId, onProgress = ActionDispatcher.INSTANCE)
                }
            }
            android.util.Log.d("PHOTO_DELETE", "Home mode: Relying on reactive data updates")
        }
    } catch (e: Exception) {
        // Any Exception thrown directly by the repository or forwarding calls is logged and
        // swallowed, so the cleanup below still runs.
        android.util.Log.e("PHOTO_DELETE", "Failed to delete/unlink record ${record.id}", e)
    }
    // Runs after both success and a caught failure, so the dialog is cleared and onDone is invoked
    // either way.
    withContext(Dispatchers.Main) {
        forwardUiDialogClear(viewModel)
        onDone.invoke()
    }
}
