/*
 * Shows any pending error in the snackbar and then clears it. showSnackbar suspends until
 * dismissal, so the clearing waits for that.
 */
package app.diary.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState

class LoadLatestCoroutine(
    private val stateFlow: MutableState<DailyPageUiState>,
    private val repository: SnackbarHostState,
    private val owner: DailyPageViewModel,
) {
    suspend fun run() {
        val errorRetry = stateFlow.value.error
        if (errorRetry != null) {
            repository.showSnackbar(errorRetry)
            owner.clearError()
        }
    }
}
