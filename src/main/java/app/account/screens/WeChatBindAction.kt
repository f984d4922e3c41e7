/*
 * Starts a WeChat bind for the given code: it clears old messages and raises loading, then returns
 * the bind response or throws on failure.
 */
package app.account.screens

import com.lorvera.solnodor.data.remote.dto.BoundAccountsResponse
import kotlinx.coroutines.flow.update

internal class WeChatBindAction(
    private val code: String,
    private val viewModel: LoginViewModel,
) {
    suspend operator fun invoke(): BoundAccountsResponse {
        viewModel.mutableUiState.update { it.copy(isLoading = true, errorMessage = null, successMessage = null) }
        return viewModel.userRepository.bindWechat(code).getOrThrow()
    }
}
