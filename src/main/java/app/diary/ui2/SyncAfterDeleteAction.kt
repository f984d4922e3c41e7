package app.diary.ui2

import android.util.Log

internal class SyncAfterDeleteAction(
    private val viewModel: HiltSearchViewModel
) {
    suspend fun run() {
        // Exceptions are logged, not rethrown, so a failed sync does not fail the caller.
        try {
            viewModel.recordRepository.syncUp(viewModel.currentBabyManager.getCurrentBabyId())
        } catch (e: Exception) {
            Log.e("TimelineViewModel", "Sync failed after delete", e)
        }
    }
}
