/*
 * Deletes the current account and mirrors progress into the shared UI state, raising loading first
 * and clearing it on both outcomes; only success marks the user as logged out.
 */
package app.account.screens

import kotlinx.coroutines.flow.update

internal class AccountDeleteRunner(
    private val viewModel: LoginViewModel,
) {
    suspend operator fun invoke() {
        viewModel.mutableUiState.update { it.copy(isLoading = true, errorMessage = null) }
        // Email is preferred; only an empty email falls back to the display id, which may itself
        // be empty.
        val identifier = viewModel.uiState.value.run {
            if (userEmail.isNotEmpty()) userEmail else userDisplayId
        }
        viewModel.userRepository.deleteAccount(identifier)
            .onSuccess { viewModel.mutableUiState.update { it.copy(isLoggedIn = false, isLoading = false) } }
            .onFailure { error ->
                viewModel.mutableUiState.update {
                    it.copy(
                        isLoading = false,
                        errorMessage = error.message ?: "注销失败",
                    )
                }
            }
    }
}
