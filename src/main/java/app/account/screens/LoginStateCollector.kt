/*
 * Copies each logged-in flag from the session manager into the UI state, so the screen follows
 * session changes.
 */
package app.account.screens

import kotlinx.coroutines.flow.update

internal class LoginStateCollector(
    private val viewModel: LoginViewModel,
) {
    suspend operator fun invoke() {
        viewModel.userSessionManager.isLoggedIn.collect { isLoggedIn ->
            viewModel.mutableUiState.update { it.copy(isLoggedIn = isLoggedIn) }
        }
    }
}
