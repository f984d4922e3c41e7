/*
 * Asks the server to restore a baby, reports the outcome as an event, and refreshes.
 */
package app.diary.ui2

import com.lorvera.solnodor.data.local.entity.BabyEntity

suspend fun HomeViewModel2.restoreBabySuspend(baby: BabyEntity) {
    _uiState.value = _uiState.value.copy(isLoading = true)
    try {
        babyRepository.restoreBabyToServer(baby)
        _events.emit("恢复指令已发送，后台正在同步中...")
    } catch (e: Exception) {
        _events.emit("恢复失败: ${e.message}")
    }
    // loadData only launches its refresh, which runs its own isLoading cycle after this.
    loadData()
    _uiState.value = _uiState.value.copy(isLoading = false)
}
