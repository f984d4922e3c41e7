package com.lorvera.solnodor.wxapi

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.lorvera.solnodor.SolnoDorApp_HiltComponents
import com.lorvera.solnodor.data.repository.WeChatManager
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import dagger.hilt.android.internal.managers.ActivityComponentManager
import kotlinx.coroutines.launch

/**
 * The WeChat SDK's callback activity (it opens <package>.wxapi.WXEntryActivity); written from its
 * caller, the activity component, which sets its WeChatManager, and from WeChatManager's onLogin*
 * calls. It hands the intent to the SDK's handler and the authorisation's answer to WeChatManager,
 * then closes.
 */
class WXEntryActivity : ComponentActivity(), IWXAPIEventHandler {
    lateinit var weChatManager: WeChatManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected through the activity component of the application's graph, as Hilt_MainActivity injects MainActivity.
        (ActivityComponentManager(this).generatedComponent() as SolnoDorApp_HiltComponents.ActivityC).injectWXEntryActivity(this)
        super.onCreate(savedInstanceState)
        if (!weChatManager.api.handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq) = finish()

    /** The answer is handed on before the activity closes: WeChatManager's emit waits for its collectors. */
    override fun onResp(resp: BaseResp) {
        lifecycleScope.launch {
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> weChatManager.onLoginSuccess((resp as SendAuth.Resp).code)
                BaseResp.ErrCode.ERR_USER_CANCEL -> weChatManager.onLoginCancelled()
                BaseResp.ErrCode.ERR_AUTH_DENIED -> weChatManager.onLoginDenied()
                else -> weChatManager.onLoginError(resp.errCode)
            }
            finish()
        }
    }
}
