/*
 * Wraps the milestone load in a loading flag: it sets isLoading and clears error, waits for
 * loadBabyMilestone, then clears only isLoading, so any error set during the load stays.
 */
package app.diary.ui

import kotlinx.coroutines.flow.update

internal class LoadingFlagToggle(val viewModel: BookCreateViewModel) {
    suspend fun invoke() {
        viewModel._uiState.update { currentState -> // 使用 update 安全地修改 State
            currentState.copy(isLoading = true, error = null)
        }
        viewModel.loadBabyMilestone()
        viewModel._uiState.update { currentState ->
            currentState.copy(isLoading = false)
        }
    }
}
