package app.login2

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects WeChat login results until the calling coroutine ends, sending successes to sign-up or
 * existing-user handling by isNewUser, and failures with their message to the WeChat error
 * handler.
 */
suspend fun observeLoginResult(viewModel: AuthViewModel) {
    viewModel.weChatManager.getLoginResult().collect(
        FlowCollector { result ->
            if (result.success) {
                if (result.isNewUser) {
                    // 新用户
                    viewModel.onSignUpSuccess()
                } else {
                    // 现有用户
                    viewModel.onExistingUserLogin()
                }
            } else {
                viewModel.onWeChatLoginError(result.message)
            }
        }
    )
}
