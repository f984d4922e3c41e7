package app.account.screens

import kotlinx.coroutines.flow.update

/**
 * SignOutAction
 * Signs the user out
 */
internal class SignOutAction(
    private val viewModel: LoginViewModel
) {
    
    suspend operator fun invoke() {
        // Errors from the sign-out request are ignored
        try {
            // Any Exception thrown here is caught, so the local logged-out state below is still
            // written afterwards.
            viewModel.userRepository.signOut()
        } catch (ignored: Exception) {
            // The login state is cleared even when the request fails
        }
        
        // Update status
        // Atomic update so concurrent state changes are not lost
        viewModel.mutableUiState.update { currentState ->
            currentState.copy(isLoggedIn = false)
        }
    }
}
