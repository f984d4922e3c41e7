/*
 * Calls syncUp for the current baby id. Any Exception is logged and swallowed, so a failed sync
 * never reaches the caller.
 */
package app.diary.ui2

import android.util.Log
import com.lorvera.solnodor.data.repository.getCurrentBabyId

internal class SyncAfterDeleteAction(
    private val viewModel: SearchViewModel
) {
    suspend fun run() {
        try {
            viewModel.recordRepository.syncUp(viewModel.currentBabyManager.getCurrentBabyId())
        } catch (e: Exception) {
            Log.e("TimelineViewModel", "Sync failed after delete", e)
        }
    }
}
