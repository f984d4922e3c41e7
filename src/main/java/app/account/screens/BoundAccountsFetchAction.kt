/*
 * Fetches bound accounts from the repository and saves them to the session manager, then returns
 * the raw response so the caller can update the UI.
 */
package app.account.screens

import com.lorvera.solnodor.data.remote.dto.BoundAccountsResponse
import kotlinx.coroutines.flow.update

internal class BoundAccountsFetchAction(
    private val forceRefresh: Boolean,
    private val viewModel: LoginViewModel,
) {
    suspend operator fun invoke(): BoundAccountsResponse {
        if (forceRefresh) viewModel.mutableUiState.update { it.copy(isLoading = true) }
        // getOrThrow turns a failed result into an exception, so on failure nothing below runs and
        // nothing is saved.
        val response = viewModel.userRepository.getBoundAccounts().getOrThrow()
        // A null account list is treated as empty and is still saved.
        val accounts = response.accounts ?: emptyList()
        val currentAccounts = viewModel.userSessionManager.getWechatAccounts()
        // Whether any fetched avatar differs from the stored one; the result is not used further.
        val hasChanged = accounts.any { account ->
            val currentAccount = currentAccounts.find { it.id == account.id }
            currentAccount?.avatarUrl != account.avatarUrl
        }
        viewModel.userSessionManager.saveWechatAccounts(accounts)
        return response
    }
}
