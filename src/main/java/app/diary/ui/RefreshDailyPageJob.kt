/*
 * Reloads the day's pages, but only when the view model's request lock allows it. A return from
 * the editor asks the lock with true; a normal request asks with false, and a refusal is only
 * logged. finishRefresh follows each granted load.
 */
package app.diary.ui

import android.util.Log
import kotlinx.coroutines.flow.update

internal class RefreshDailyPageJob(val viewModel: DailyPageDayViewModel) {
    suspend fun run() {
        val stateFlow = viewModel.uiState
        val requestLock = viewModel.requestLock
        val currentState = stateFlow.value
        val currentTime = System.currentTimeMillis()
        // Zero means no exit was recorded, so the five-second window is skipped.
        val lastExit = currentState.lastEditorExitTime
        // Returning from the editor (flagged, or left less than 5 s ago) forces the refresh
        val fromEditor = currentState.needsRefreshFromEditor ||
                           (lastExit > 0 && currentTime - lastExit < 5000)

        if (fromEditor) {
            val canProceed = requestLock.requestRefresh(true)
            if (canProceed) {
                viewModel.loadDailyPages()
                requestLock.finishRefresh()
                // The editor markers are cleared only after a granted load, so if the lock
                // refuses, they stay set for the next attempt.
                stateFlow.update { it.copy(
                        needsRefreshFromEditor = false,
                        lastEditorExitTime = 0L)
                }
            }
        } else {
            val canProceed = requestLock.requestRefresh(false)
            if (canProceed) {
                viewModel.loadDailyPages()
                requestLock.finishRefresh()
            } else {
                Log.d("DailyPageDayViewModel", "RefreshManager blocked refresh request - too soon or already pending")
            }
        }
    }
}
