/*
 * Pushes the current baby's records up, printing and swallowing any exception.
 */
package app.diary.ui2

suspend fun syncRecords(viewModel: SummaryViewModel) {
    try {
        viewModel.recordRepository.syncUp(viewModel.babyManager.currentBabyId)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
