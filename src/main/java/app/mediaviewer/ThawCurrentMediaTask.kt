/*
 * Requests a thaw of one record from the server and reports the outcome through the viewer state.
 * It resolves the current baby's server id and stops early if that id is missing or not positive.
 * Otherwise it calls the repository and folds the result into a message. Each handled path,
 * including the catch, sets isThawing to false, and only success adds the record to
 * thawingRecordIds.
 */
package app.mediaviewer

import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.repository.getCurrentBabyId
import kotlinx.coroutines.flow.update

/**
 * 触发当前媒体的恢复请求
 */
internal class ThawCurrentMediaTask(
    private val viewModel: RecordViewModel,
    private val recordId: Long,
    private val entity: RecordEntity
) {
    suspend fun run() {
        // Wraps the state flow's atomic update so each branch passes only a transform of the
        // current state.
        val updateState: ((MediaViewerUiState) -> MediaViewerUiState) -> Unit = { transform ->
            viewModel.mutableState.update { transform(it) }
        }

        try {
            val baby = viewModel.babyRepo.getBabyById(viewModel.babyManager.getCurrentBabyId())
            // A missing baby maps to 0, which the check below treats as unsynced.
            val serverBabyId = baby?.serverId ?: 0L
            if (serverBabyId <= 0) {
                updateState {
                    it.copy(operationMessage = "宝宝信息未同步，无法触发恢复", isThawing = false)
                }
                return
            }
            val result = viewModel.recordRepo.thawRecords(listOf(recordId), serverBabyId)
            result.fold(
                onSuccess = {
                    updateState {
                        it.copy(
                            operationMessage = "恢复请求已提交，视频通常在几分钟内可用",
                            thawingRecordIds = it.thawingRecordIds + entity.id,
                            isThawing = false
                        )
                    }
                },
                onFailure = { e ->
                    updateState {
                        it.copy(operationMessage = "恢复请求失败: ${e.message}", isThawing = false)
                    }
                }
            )
        } catch (e: Exception) {
            android.util.Log.e("MediaViewer", "thawCurrentMedia error", e)
            updateState {
                it.copy(operationMessage = "发生错误: ${e.message}", isThawing = false)
            }
        }
    }
}
