/*
 * Starts a WeChat OAuth login through the WeChat Open SDK and republishes its outcome as a flow.
 * launchLogin sends an auth request through the lazily created API. The onLogin methods then emit
 * the matching WeChatLoginResult into a shared flow that collectors read through loginResult.
 */
package com.lorvera.solnodor.data.repository

import android.content.Context
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class WeChatManager(
    @ApplicationContext private val context: Context
) {
    companion object {
        /** The WeChat API, created and registered by its lazy (app.solnodor.ui.ActionRunner kind 11). */
        fun getCtxOk(manager: WeChatManager): IWXAPI = manager.api
        const val APP_ID = "YOUR_WECHAT_APP_ID"
    }

    /**
     * The first read from isWeChatInstalled, launchLogin or getCtxOk builds the API and registers
     * APP_ID; later reads reuse it.
     */
    val api: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(context, APP_ID, false).apply {
            registerApp(APP_ID)
        }
    }

    /**
     * This flow has no replay and no buffer. A result emitted while nothing collects is dropped,
     * and emit suspends until every current collector has received it.
     */
    private val _loginResult = MutableSharedFlow<WeChatLoginResult>()
    /**
     * 用于接收微信登录结果的 Flow
     */
    val loginResult: SharedFlow<WeChatLoginResult> = _loginResult.asSharedFlow()

    fun isWeChatInstalled(): Boolean = api.isWXAppInstalled

    fun launchLogin() {
        // When WeChat is missing, this returns silently and emits nothing, so loginResult
        // collectors receive no result.
        if (!isWeChatInstalled()) return
        val req = SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = "example_app_state"
        }
        api.sendReq(req)
    }

    suspend fun onLoginSuccess(code: String) {
        _loginResult.emit(WeChatLoginResult.Success(code))
    }

    suspend fun onLoginCancelled() {
        _loginResult.emit(WeChatLoginResult.Cancelled)
    }

    suspend fun onLoginDenied() {
        _loginResult.emit(WeChatLoginResult.Denied)
    }

    suspend fun onLoginError(errorCode: Int) {
        _loginResult.emit(WeChatLoginResult.Error(errorCode))
    }
}
