/*
 * Requests a password-reset email for the given address and shows loading while the call runs.
 * Afterwards errorMessage holds either a confirmation or the failure text.
 */
package app.login2

import kotlinx.coroutines.flow.update

suspend fun ResetPasswordAction(viewModel: AuthViewModel, email: String) {
    viewModel._uiState.update { it.copy(isLoading = true, errorMessage = null) }
    viewModel.userRepository.requestPasswordReset(email)
        .onSuccess {
            viewModel._uiState.update {
                it.copy(isLoading = false, errorMessage = "已发送重置密码邮件，请查收")
            }
        }
        .onFailure { error ->
            viewModel._uiState.update {
                it.copy(isLoading = false, errorMessage = error.message ?: "请求失败")
            }
        }
}
