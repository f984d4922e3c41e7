/*
 * Deletes a record, and for some types its treatments, then syncs the current baby's data and
 * calls onDone.
 */
package app.editor

import com.lorvera.solnodor.data.local.entity.RecordEntity
import kotlinx.coroutines.flow.update

internal suspend fun RecordEditorViewModel.DeleteRecordAction2(entity: RecordEntity, onDone: () -> Unit) {
    _state.update { it.copy(isSaving = true, error = null) }
    try {
        // Record types 11 and 12 also own their treatment records
        if (entity.recordTypeId == 11 || entity.recordTypeId == 12) {
            // Iterates treatments already held in state, not a fresh query.
            for (t in _state.value.treatments) {
                recordRepository.deleteRecord(t)
            }
        }
        recordRepository.deleteRecord(entity)
        recordRepository.syncUp(currentBabyManager.currentBabyId)
        onDone()
    } catch (e: Exception) {
        // Any failure, including sync, clears isSaving and sets the message or a fixed fallback.
        _state.update { it.copy(isSaving = false, error = e.message ?: "删除失败") }
    }
}
