/*
 * Runs an email and password sign-in on the view model scope. It sets loading first, then passes
 * success to the shared sign-up or existing-user handling, and shows the failure message if the
 * sign-in fails.
 */
package app.login2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update

fun AuthViewModel.signInCoroutine(credentials: LoginUiState) {
    viewModelScope.launch {
        mutableState.update {
            it.copy(
                isLoading = true,
                errorMessage = null
            )
        }
        // isLoading is cleared here only on failure; on success the handler that follows sets the
        // final state, as onExistingUserLogin does.
        userRepository.signIn(credentials.email, credentials.password).fold(
            onSuccess = { userInfo ->
                // 保存登录方式
                userSessionManager.setLastLoginMethod("email")

                // 检查是否是新用户并处理相应逻辑
                if (userSessionManager.isNewUser()) {
                    onSignUpSuccess()
                } else {
                    onExistingUserLogin()
                }
            },
            onFailure = { throwable ->
                mutableState.update {
                    it.copy(
                        isLoading = false,
                        errorMessage = throwable.message ?: "登录失败"
                    )
                }
            }
        )
    }
}
