/*
 * Rewrites the start time of each selected record to one target instant, then syncs for the
 * current baby. It then writes the counts to the shared state and launches a timeline reload so
 * the date groups are rebuilt.
 */
package app.solnodor.ui

import androidx.lifecycle.viewModelScope
import app.solnodor.core.CoroutineDispatcherHolder
import java.time.Instant
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun bulkDateEditCoroutine(
    viewModel: RecordViewModel,
    recordIds: Set<Long>,
    updateTransform: CoroutineDispatcherHolder,
    targetDate: Instant
) {
    viewModel.state.update { it.copy(isSaving = true, errorMessage = null) }
    var updatedCount = 0
    var failedCount = 0
    for (recordId in recordIds) {
        try {
            val record = viewModel.recordRepository.getRecordById(recordId)
            // A missing record is skipped and counted neither as updated nor as failed; an
            // exception on one record does not stop the loop.
            if (record != null) {
                viewModel.recordRepository.updateRecord(record.copy(startAt = targetDate))
                updatedCount++
            }
        } catch (exception: Exception) {
            failedCount++
            android.util.Log.e("BulkDateEdit", "Failed to update record $recordId", exception)
        }
    }
    // A sync failure is only logged and leaves savedCount and errorMessage unaffected.
    try {
        viewModel.recordRepository.syncUp(viewModel.currentBabyManager.currentBabyId)
    } catch (exception: Exception) {
        android.util.Log.e("BulkDateEdit", "Sync failed", exception)
    }
    viewModel.state.update { it.copy(selectedIds = emptySet(), isSaving = false, savedCount = updatedCount, errorMessage = if (failedCount > 0) "$failedCount 张修改失败" else null) }
    // The reload is launched rather than awaited, so this function returns before the new groups
    // arrive.
    viewModel.viewModelScope.launch { loadTimelineCoroutine(viewModel) }
}
