/*
 * An immutable snapshot of the login screen, replaced through copy inside state updates rather
 * than changed in place.
 */
package app.login2

data class LoginUiState(
    val email: String,
    val password: String,
    val confirmPassword: String,
    val isLoading: Boolean,
    val errorMessage: String?,
    val isLoginMode: Boolean,
    val loginSuccess: Boolean,
    val isNewUser: Boolean,
    val isWeChatInstalled: Boolean,
    val agreedToTerms: Boolean,
)
