package app.account.screens

import kotlinx.coroutines.flow.update

/**
 * UpdateAccountCredentials
 * Updates the account's username and password
 */
internal class UpdateAccountCredentials(
    private val viewModel: LoginViewModel,
    private val username: String,
    private val password: String
) {
    
    suspend operator fun invoke() {
        // Deduplicate requests so the same credentials are not submitted twice at once
        val requestKey = "update_credentials_" + arrayOf(username).joinToString("_")
        // For example, username "a" gives the key "update_credentials_a"; the password is not part
        // of the key.
        val result = viewModel.requestDeduplicator.executeOnce(requestKey) {
            // Atomic update so concurrent state changes are not lost
            viewModel.mutableUiState.update { currentState ->
                currentState.copy(isLoading = true)
            }
            // A failure is rethrown
            viewModel.userRepository.updateAccountCredentials(username, password).getOrThrow()
        }
        
        // On success userEmail becomes the submitted username before refreshUiState runs; on
        // failure only isLoading and errorMessage change, with a fallback text.
        result.fold(
            onSuccess = {
                // Atomic update so concurrent state changes are not lost
                viewModel.mutableUiState.update { currentState ->
                    currentState.copy(
                        isLoading = false,
                        successMessage = "账号信息更新成功",
                        userEmail = username
                    )
                }
                // Refresh the UI state with the updated account
                viewModel.refreshUiState(null)
            },
            onFailure = { exception ->
                // Atomic update so concurrent state changes are not lost
                viewModel.mutableUiState.update { currentState ->
                    currentState.copy(
                        isLoading = false,
                        errorMessage = exception.message ?: "更新失败"
                    )
                }
            }
        )
    }
}
