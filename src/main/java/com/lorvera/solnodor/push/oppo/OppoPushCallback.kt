/*
 * Callback object given to the OPPO push SDK, holding the Context it was built with for later
 * token reports. A successful registration forwards the registration id to VendorPushManager as an
 * OPPO token, errors are logged, and the other status callbacks take no action.
 */
package com.lorvera.solnodor.push.oppo

import android.content.Context
import android.util.Log
import com.heytap.msp.push.callback.ICallBackResultService
import com.lorvera.solnodor.push.PushVendorType
import com.lorvera.solnodor.push.VendorPushManager

class OppoPushCallback(private val context: Context) : ICallBackResultService {

    override fun onRegister(code: Int, regId: String?, appPackage: String?, callBackMsg: String?) {
        // Both a result code of 0 and a non-empty id are required; any other registration result
        // is dropped without logging.
        if (code == 0 && !regId.isNullOrEmpty()) {
            VendorPushManager.onReceiveToken(context, PushVendorType.OPPO, regId)
        }
    }

    override fun onUnRegister(code: Int, appPackage: String?, callBackMsg: String?) {
    }

    override fun onGetPushStatus(code: Int, status: Int) {
    }

    override fun onGetNotificationStatus(code: Int, status: Int) {
    }

    override fun onSetPushTime(code: Int, pushStatus: String?) {
    }

    override fun onError(errorCode: Int, errorMsg: String?, appPackage: String?, rawPayload: String?) {
        Log.e(TAG, "OPPO 推送错误: code=$errorCode, msg=$errorMsg")
    }

    companion object {
        private const val TAG = "OppoPushCallback"
    }
}
