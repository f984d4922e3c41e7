/*
 * Refreshes bound accounts through the request deduplicator, then updates the UI from the returned
 * accounts and clears loading on success; a failure clears loading and shows a fixed refresh
 * error.
 */
package app.account.screens

import kotlinx.coroutines.flow.update

internal class BoundAccountsRefresher(
    private val force: Boolean,
    private val viewModel: LoginViewModel,
) {
    suspend operator fun invoke() {
        // A forced refresh appends the current time, so each forced call gets its own key, while
        // every unforced call shares the same key.
        val actualKey = if (force) "fetch_bound_accounts-force-${System.currentTimeMillis()}" else "fetch_bound_accounts"
        viewModel.requestDeduplicator.executeOnce(actualKey) {
            BoundAccountsFetchAction(force, viewModel)()
        }
            .onSuccess { response ->
                val accounts = response.accounts ?: emptyList()
                viewModel.refreshUiState(accounts)
                viewModel.mutableUiState.update {
                    it.copy(
                        isLoading = false,
                        successMessage = if (force && it.successMessage == null) "账号信息已刷新" else it.successMessage,
                    )
                }
            }
            .onFailure { _ ->
                viewModel.mutableUiState.update { it.copy(isLoading = false, errorMessage = "刷新失败") }
            }
    }
}
