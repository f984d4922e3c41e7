package app.login2

/**
 * Email sign-in for AuthViewModel.login: the checked snapshot's email and password go to
 * signInCoroutine, which reports failure in the state and hands success on to the new-user or
 * existing-user path.
 */
fun EmailLoginAction(viewModel: AuthViewModel, credentials: LoginUiState) {
    viewModel.signInCoroutine(credentials)
}
