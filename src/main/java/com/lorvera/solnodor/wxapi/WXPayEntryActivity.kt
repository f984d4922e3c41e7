package com.lorvera.solnodor.wxapi

import android.os.Bundle
import androidx.activity.ComponentActivity
import com.lorvera.solnodor.data.remote.payment.PaymentManager
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat Pay's callback activity (the SDK opens <package>.wxapi.WXPayEntryActivity with the pay
 * answer); written from what PaymentManager.payWithWeChat keeps for it: the app id of the request
 * and the callback, to which the answer goes as Alipay's does (success, cancel, or an error).
 */
class WXPayEntryActivity : ComponentActivity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, PaymentManager.currentAppId).handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        val callback = PaymentManager.paymentCallback ?: return
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> callback.onSuccess((resp as PayResp).prepayId.orEmpty())
            BaseResp.ErrCode.ERR_USER_CANCEL -> callback.onCancel()
            else -> callback.onError(resp.errCode, "WeChat Pay failed: ${resp.errCode}")
        }
    }
}
