/*
 * Handles each WeChat login result by first clearing loading, then either launching a bind with
 * the returned code or setting the matching authorization error message.
 */
package app.account.screens

import androidx.lifecycle.viewModelScope
import com.lorvera.solnodor.data.repository.WeChatLoginResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class WeChatLoginResultHandler(
    private val viewModel: LoginViewModel,
) : FlowCollector<WeChatLoginResult> {
    override suspend fun emit(value: WeChatLoginResult) {
        viewModel.mutableUiState.update { it.copy(isLoading = false) }
        when (value) {
            is WeChatLoginResult.Success -> viewModel.viewModelScope.launch { WeChatBindRunner(value.code, viewModel)() }
            is WeChatLoginResult.Cancelled -> viewModel.mutableUiState.update { it.copy(errorMessage = "微信授权已取消") }
            is WeChatLoginResult.Denied -> viewModel.mutableUiState.update { it.copy(errorMessage = "微信授权被拒绝") }
            is WeChatLoginResult.Error -> viewModel.mutableUiState.update { it.copy(errorMessage = "微信授权失败") }
        }
    }
}
