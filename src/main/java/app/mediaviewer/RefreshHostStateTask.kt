/*
 * Asks the repository for the record's hosts and opens one of two delete dialogs depending on
 * their count.
 */
package app.mediaviewer

import com.lorvera.solnodor.data.local.entity.RecordEntity
import kotlinx.coroutines.flow.update

internal class RefreshHostStateTask(
    private val viewModel: RecordViewModel,
    private val entity: RecordEntity
) {
    suspend fun run() {
        val hosts = viewModel.recordRepo.getHostsForRecordNonFlow(entity.id, 1)
        // 关联不止一处时显示确认对话框
        if (hosts.size <= 1) {
            // Zero or one host lands here and sets the advanced dialog flag; two or more set the
            // plain delete flag below.
            viewModel.mutableState.update {
                it.copy(
                    showAdvancedDeleteDialog = true
                )
            }
        } else {
            viewModel.mutableState.update {
                it.copy(
                    showDeleteDialog = true
                )
            }
        }
    }
}
