/*
 * Clears the view model's error for kind 0 or 1, and for any other kind checks the email in the
 * state before passing it to ResetPasswordAction in a view-model coroutine.
 */
package app.login2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update

class EmailSubmitAction(
    private val authViewModel: AuthViewModel,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> authViewModel.clearError()
            1 -> authViewModel.clearError()
            else -> emailSubmit()
        }
    }

    private fun emailSubmit() {
        val emailToReset = authViewModel.mutableState.value.email
        // The check is minimal: "a@" passes because it is not blank and contains '@', while "abc"
        // sets an error message instead.
        if (emailToReset.isNotBlank() && emailToReset.contains("@")) {
            authViewModel.viewModelScope.launch {
                ResetPasswordAction(authViewModel, emailToReset)
            }
        } else {
            authViewModel.mutableState.update { it.copy(errorMessage = "\u8bf7\u5148\u8f93\u5165\u6709\u6548\u7684\u90ae\u7bb1\u5730\u5740") }
        }
    }
}
