/*
 * Clears all data through the view model's generator, showing loading and status text in the
 * shared uiState and reloading stats on success.
 */
package app.testdata

import android.util.Log

class ClearDatabaseAction(private val manager: TestDataViewModel) {

    suspend fun clear() {
        val state = manager.uiState
        try {
            state.value =
                state.value.copy(isLoading = true, statusMessage = "⚠️ 正在清空整个数据库...", errorMessage = null)

            manager.generator.clearAllData()

            state.value = state.value.copy(isLoading = false, statusMessage = "✅ 数据库已清空完成")

            // 刷新统计数据
            manager.refreshStats()
        } catch (e: Exception) {
            Log.e("TestDataManager", "清空数据库失败", e)
            // On failure statusMessage is emptied, errorMessage falls back to fixed text if the
            // exception has none, and stats are not refreshed.
            state.value = state.value.copy(
                isLoading = false, statusMessage = "", errorMessage = e.message ?: "清空数据库失败"
            )
        }
    }
}
