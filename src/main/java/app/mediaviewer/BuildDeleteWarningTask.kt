/*
 * Builds the delete confirmation for a record. It looks up the records that hold this one as an
 * attachment and, if there are any, lists their creation times in the system zone before opening
 * the delete dialog.
 */
package app.mediaviewer

import com.lorvera.solnodor.data.local.entity.RecordEntity
import kotlinx.coroutines.flow.update

internal class BuildDeleteWarningTask(
    private val viewModel: RecordViewModel,
    private val entity: RecordEntity
) {
    suspend fun run() {
        val hosts = viewModel.recordRepo.getHostsForRecordNonFlow(entity.id, 1)
        val warning = if (hosts.isNotEmpty()) {
            val dateFormatter = java.time.format.DateTimeFormatter.ofPattern("yyyy年M月d日 HH:mm")
            val hostList = hosts.joinToString("\n") { "  • ${it.createdAt?.atZone(java.time.ZoneId.systemDefault())?.format(dateFormatter)}" }
            "该照片已作为附件关联至：\n$hostList\n\n删除后关联处也会相应移除。确定要删除吗？"
        } else {
            // No hosts means no warning text, but the dialog still opens.
            null
        }
        viewModel.mutableState.update {
            it.copy(
                deleteWarningMessage = warning,
                showDeleteDialog = true
            )
        }
    }
}
