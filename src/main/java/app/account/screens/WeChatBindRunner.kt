/*
 * Runs a WeChat bind through the request deduplicator and applies the outcome to the UI state.
 * When the response has an account list, the list is saved and shown directly. Without one, the
 * bind is still reported as successful and a forced reload is requested. Failures are logged and
 * mapped to a user message.
 */
package app.account.screens

import android.util.Log
import kotlinx.coroutines.flow.update

internal class WeChatBindRunner(
    private val code: String,
    private val viewModel: LoginViewModel,
) {
    suspend operator fun invoke() {
        // The key contains the code, so repeated results for the same code share one key, while a
        // new code gets its own.
        viewModel.requestDeduplicator.executeOnce("bind_wechat_$code") {
            WeChatBindAction(code, viewModel)()
        }
            .onSuccess { response ->
                val accounts = response.accounts
                if (accounts != null) {
                    viewModel.userSessionManager.saveWechatAccounts(accounts)
                    viewModel.refreshUiState(accounts)
                    viewModel.mutableUiState.update {
                        it.copy(
                            isLoading = false,
                            successMessage = "微信绑定成功！",
                            hasWechatBound = true,
                            boundAccounts = accounts,
                        )
                    }
                } else {
                    viewModel.mutableUiState.update {
                        it.copy(
                            isLoading = false,
                            successMessage = "微信绑定成功！",
                            hasWechatBound = true,
                        )
                    }
                    viewModel.reload(true)
                }
            }
            .onFailure { error ->
                Log.e("MeViewModel", "WeChat binding failed", error)
                viewModel.mutableUiState.update {
                    it.copy(
                        isLoading = false,
                        errorMessage = if (error.message?.contains("Duplicate entry") == true) {
                            "该微信账号已经绑定"
                        } else {
                            error.message ?: "绑定失败"
                        },
                    )
                }
            }
    }
}
