/*
 * Models the four outcomes of a WeChat login: an auth code, cancellation, denial or an error code.
 */
package com.lorvera.solnodor.data.repository

sealed class WeChatLoginResult {
    data class Success(val code: String) : WeChatLoginResult()
    data object Cancelled : WeChatLoginResult()
    data object Denied : WeChatLoginResult()
    data class Error(val errorCode: Int) : WeChatLoginResult()
}
