/*
 * Backs up the records of the first baby found and mirrors each stage in the view model's UI
 * state: start, repository progress, then completion or the error message.
 */
package app.account.screens

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// 同步第一个宝宝的记录，并在 UI 状态中反映备份进度与结果
suspend fun BackupCoroutine(viewModel: BackupViewModel) {
    // With no baby, it returns before any state change.
    val baby = viewModel.babyRepository.getAllBabies().firstOrNull()?.firstOrNull() ?: return
    viewModel.mutableUiState.update { it.copy(isBackingUp = true, progressMessage = "开始备份...", error = null) }
    try {
        // Every callback overwrites the message with the repository's progress text; the error is
        // cleared and isBackingUp stays true until the sync returns.
        viewModel.recordRepository.syncUp(baby.id) { syncDetail ->
            viewModel.mutableUiState.update { state ->
                state.copy(
                    isBackingUp = true,
                    progressMessage = syncDetail,
                    error = null
                )
            }
        }
        // Stats reload in a separate coroutine, so completion is shown without waiting for it.
        viewModel.viewModelScope.launch {
            viewModel.loadStats()
        }
        viewModel.mutableUiState.update { state ->
            state.copy(
                isBackingUp = false,
                progressMessage = "备份完成"
            )
        }
    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine still cancels instead of showing it as a
        // backup error.
        if (e is CancellationException) throw e
        viewModel.mutableUiState.update { state ->
            state.copy(
                isBackingUp = false,
                error = e.message
            )
        }
    }
}
