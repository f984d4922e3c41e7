/*
 * Fetches the page for pageDate and, only on success, copies its lock flag (null counts as false)
 * and its lock time into the holder's state. A failure changes nothing.
 */
package app.diary.ui

import kotlinx.coroutines.flow.update

internal class FetchDailyPageJob(val viewModel: DailyPageStateHolder, val pageDate: String) {
     suspend fun run() {
        val repo = viewModel.dailyPageRepository
        val result = repo.getDailyPage(pageDate)
        if (result.isSuccess) {
            val page = result.getOrThrow()
            viewModel.stateFlow.update { currentState ->
                currentState.copy(isLocked = page.isLocked == true, lockedUntil = page.lockedUntil)
            }
        }
    }
}
