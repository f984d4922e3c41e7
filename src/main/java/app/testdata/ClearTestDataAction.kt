package app.testdata

class ClearTestDataAction(private val manager: TestDataViewModel) {

    suspend fun clear() {
        val state = manager.uiState
        try {
            // Loading blocks the other buttons until this finishes or fails.
            state.value =
                state.value.copy(isLoading = true, statusMessage = "正在清理测试数据...", errorMessage = null)

            manager.generator.cleanupTestData()

            state.value = state.value.copy(isLoading = false, statusMessage = "测试数据清理完成")

            // 刷新统计数据
            manager.refreshStats()
        } catch (e: Exception) {
            // Loading, the status text and the error are set here. statusMessage drops the in-progress text.
            state.value =
                state.value.copy(isLoading = false, statusMessage = "", errorMessage = e.message ?: "清理测试数据失败")
        }
    }
}
