/*
 * Completes a WeChat sign-in from the authorization code: it shows loading, exchanges the code
 * through wxLogin, then uses the session's new-user flag to choose onSignUpSuccess or
 * onExistingUserLogin. On failure it clears loading and shows the error.
 */
package app.login2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

suspend fun WeChatLoginAction(viewModel: AuthViewModel, code: String) {
    viewModel._uiState.update {
        it.copy(isLoading = true, errorMessage = null)
    }

    viewModel.userRepository.wxLogin(code)
        .onSuccess { user ->
            if (viewModel.userSessionManager.isNewUser()) {
                viewModel.onSignUpSuccess()
            } else {
                viewModel.viewModelScope.launch {
                    viewModel.onExistingUserLogin()
                }
            }
        }
        .onFailure { error ->
            viewModel._uiState.update {
                it.copy(isLoading = false, errorMessage = error.message ?: "微信登录失败")
            }
        }
}
