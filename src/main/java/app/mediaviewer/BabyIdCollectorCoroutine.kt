/*
 * Reloads the baby data each time the current baby ID flow emits.
 */
package app.mediaviewer

// 持续收集当前宝宝 ID 流，永不结束
suspend fun babyIdCollectorCoroutine(viewModel: RecordViewModel) {
    viewModel.babyManager.currentBabyIdFlow.collect {
        loadBabyCoroutine(viewModel)
    }
}
