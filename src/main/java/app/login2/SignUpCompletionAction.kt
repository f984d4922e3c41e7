package app.login2

import kotlinx.coroutines.flow.update

/**
 * End of a sign-up, or of a sign-in the session marks as a new user: the login has succeeded and
 * the user goes on to onboarding.
 */
fun SignUpCompletionAction(viewModel: AuthViewModel) {
    viewModel.mutableState.update {
        it.copy(isLoading = false, errorMessage = null, loginSuccess = true, isNewUser = true)
    }
}
