/*
 * Feeds every WeChat login result into a WeChatLoginResultHandler built for this view model.
 */
package app.account.screens

internal class LoginResultCollector(
    private val viewModel: LoginViewModel,
) {
    suspend operator fun invoke() {
        viewModel.weChatManager.loginResult.collect(WeChatLoginResultHandler(viewModel))
    }
}
