package app.account.screens

import com.lorvera.solnodor.data.remote.dto.UserDto
import com.lorvera.solnodor.data.repository.UserRepository

/**
 * What a WeChat login hands back to LoginViewModel.startWeChatLogin: a bind token when the server
 * asks to bind the WeChat account to an existing one, else the logged-in user, else a message.
 */
data class WeChatLoginPayload(
    val shouldBind: Boolean,
    val bindToken: String?,
    val loginResponse: UserDto?,
    val message: String?,
)

/**
 * A WeChat login through UserRepository.wxLogin, which stores the session; its answer carries no
 * bind request.
 */
suspend fun UserRepository.loginWithWeChat(code: String): Result<WeChatLoginPayload> =
    wxLogin(code).map { user ->
        WeChatLoginPayload(shouldBind = false, bindToken = null, loginResponse = user, message = null)
    }
