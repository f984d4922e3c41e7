package app.account.screens

import kotlinx.coroutines.flow.update

/**
 * UnbindWechatAccount
 * Unbinds a WeChat account by its id
 */
internal class UnbindWechatAccount(
    private val accountId: Int,
    private val viewModel: LoginViewModel,
    private val isCurrentAccount: Boolean
) {
    
    suspend operator fun invoke() {
        // Deduplicate requests so the same account is not unbound twice at once
        val requestKey = "unbind_wechat_$accountId"
        // The key includes accountId, so unbinding different accounts uses different keys and is
        // not deduplicated between them.
        val result = viewModel.requestDeduplicator.executeOnce(requestKey) {
            // Atomic update so concurrent state changes are not lost
            viewModel.mutableUiState.update { currentState ->
                currentState.copy(isLoading = true)
            }
            // Unbind the WeChat account by its id; a failure is rethrown
            viewModel.userRepository.unbindWechatById(accountId).getOrThrow()
        }
        
        // A failure rethrown by getOrThrow inside the block reaches onFailure here, which clears
        // isLoading and shows the exception message or a fallback text.
        result.fold(
            onSuccess = {
                // The message depends on whether the current account was unbound
                val successMessage = if (isCurrentAccount) {
                    "当前微信账号解绑成功"
                } else {
                    "微信解绑成功"
                }
                
                viewModel.mutableUiState.update { currentState ->
                    currentState.copy(
                        isLoading = false,
                        successMessage = successMessage
                    )
                }
                
                // Remove the account from the locally saved list
                val updatedAccounts = viewModel.userSessionManager.getWechatAccounts().filter { it.id != accountId }
                viewModel.userSessionManager.saveWechatAccounts(updatedAccounts)
                
                // Clear the WeChat info when the current account was unbound
                if (isCurrentAccount) {
                    // Only for the current account; other unbinds keep the active WeChat info and
                    // just drop the entry from the saved list.
                    viewModel.userSessionManager.clearWechatInfo()
                }
                
                // Refresh the UI state
                viewModel.refreshUiState(updatedAccounts)
                
                // Reload without the cache
                viewModel.reload(false)
            },
            onFailure = { exception ->
                viewModel.mutableUiState.update { currentState ->
                    currentState.copy(
                        isLoading = false,
                        errorMessage = exception.message ?: "解绑失败"
                    )
                }
            }
        )
    }
}
