package app.account.screens

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * ResetStatusAfterDelay
 * Clears a loading state that is still set after five seconds
 */
internal class ResetStatusAfterDelay(
    private val viewModel: LoginViewModel
) {
    
    suspend operator fun invoke() {
        // If the coroutine is cancelled during this delay, the check below never runs and the
        // loading state stays as it is.
        delay(5000)
        // Atomic update so concurrent state changes are not lost
        if (viewModel.uiState.value.isLoading) {
            viewModel.mutableUiState.update { currentState ->
                currentState.copy(isLoading = false)
            }
        }
    }
}
