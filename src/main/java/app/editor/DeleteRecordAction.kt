/*
 * Resolves the orphan-record dialog by either deleting the record or only unlinking it from
 * otherRecord. It then syncs the current baby's data and closes the dialog, marking the editor as
 * changed.
 */
package app.editor

import com.lorvera.solnodor.data.repository.getCurrentBabyId
import com.lorvera.solnodor.data.local.entity.RecordEntity
import kotlinx.coroutines.flow.update

/**
 * 孤立记录确认对话框的删除/解除关联操作
 */
private suspend fun RecordEditorViewModel.deleteRecordAction(isDeleteAction: Boolean, record: RecordEntity, otherRecord: RecordEntity) {
    if (isDeleteAction) {
        // 删除记录
        recordRepository.deleteRecord(record)
    } else {
        // 解除关联但不删除记录
        recordRepository.removeRecordship(otherRecord.id, record.id, 1)
    }
    // 同步
    val babyId = currentBabyManager.getCurrentBabyId()
    // Sync runs after either branch, so both deletion and unlinking are pushed.
    recordRepository.syncUp(babyId)
    // 标记已修改并关闭孤立记录对话框
    _state.update { it.copy(isChanged = true, showOrphanDialog = false, orphanDeleteRecord = null) }
}
