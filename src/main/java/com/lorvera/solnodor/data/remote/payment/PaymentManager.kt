/*
 * Starts Alipay and WeChat payments and reports their outcome through a PaymentCallback. Alipay
 * runs the blocking PayTask.payV2 on a new thread and posts the mapped result status to the main
 * looper. WeChat first stores the callback and appId on the instance and in the companion holders,
 * then registers a fresh IWXAPI and sends a PayReq. The WeChat path itself reports only a missing
 * app or a failed send; the companion holders keep the callback reachable without this instance.
 */
package com.lorvera.solnodor.data.remote.payment

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.hilt.android.qualifiers.ApplicationContext

class PaymentManager(@param:ApplicationContext private val context: Context) {
    /**
     * Stays null until payWithWeChat calls registerWeChat, and is replaced on every WeChat
     * payment.
     */
    private var wxApi: IWXAPI? = null

    private var currentCallback: PaymentCallback? = null

    fun getCallback(): PaymentCallback? {
        return currentCallback
    }

    fun setCallback(callback: PaymentCallback) {
        currentCallback = callback
    }

    private fun registerWeChat(appId: String) {
        wxApi = WXAPIFactory.createWXAPI(context, null)
        wxApi?.registerApp(appId)
    }

    companion object {
        private const val TAG = "PaymentManager"

        // Static holders for the current WeChat payment
        @Volatile
        var paymentCallback: PaymentCallback? = null

        /**
         * Volatile so that a value written in payWithWeChat is visible to any thread that reads
         * these holders.
         */
        @Volatile
        var currentAppId: String? = null // The appId used for current WeChat payment request
    }

    /**
     * --- Pay With Alipay ---
     * @param activity Context
     * @param orderInfo The order string passed to the Alipay SDK
     * @param callback Result callback
     */
    fun payWithAlipay(activity: Activity, orderInfo: String, callback: PaymentCallback) {
        // payV2 blocks until the user finishes, so it runs on its own thread rather than on the
        // caller's.
        Thread {
            val alipay = PayTask(activity)
            val result = alipay.payV2(orderInfo, true)

            // Callbacks are delivered on the main thread
            Handler(Looper.getMainLooper()).post {
                val resultStatus = result["resultStatus"]
                // Both 9000 and 8000 count as success, 6001 as cancel. Any other status, including
                // a missing key, becomes onError(-1), for example "Alipay failed: null".
                when (resultStatus) {
                    "9000" -> callback.onSuccess("Alipay Order (Local)")
                    // Processing/confirming
                    "8000" -> callback.onSuccess("Alipay Order (Processing)")
                    "6001" -> callback.onCancel()
                    else -> callback.onError(-1, "Alipay failed: $resultStatus")
                }
            }
        }.start()
    }

    /**
     * --- Pay With WeChat ---
     * Sends a payment request through the WeChat Open SDK.
     */
    fun payWithWeChat(
        appId: String,
        partnerId: String,
        prepayId: String,
        nonceStr: String,
        timeStamp: String,
        sign: String,
        callback: PaymentCallback
    ) {
        // Stored before any check, so the holders point at this callback even when an error
        // follows.
        currentCallback = callback
        paymentCallback = callback
        currentAppId = appId
        registerWeChat(appId)

        // If wxApi is null the install check is skipped, and the null from sendReq then leads to
        // error -2.
        if (wxApi != null && !wxApi!!.isWXAppInstalled) {
            callback.onError(-1, "WeChat is not installed")
            return
        }

        val req = PayReq()
        req.appId = appId
        req.partnerId = partnerId
        req.prepayId = prepayId
        req.packageValue = "Sign=WXPay"
        req.nonceStr = nonceStr
        req.timeStamp = timeStamp
        req.sign = sign
        
        val sendResult = wxApi?.sendReq(req)
        
        // Only a true result means the request was handed to WeChat; false or null gives error -2.
        if (sendResult != true) {
            callback.onError(-2, "Failed to send WeChat request")
        }
    }
    
    // Helper to check WeChat installation
    fun isWeChatInstalled(): Boolean {
        // With no payment run yet, a new unregistered API is used for the check and is not kept.
        val api = wxApi ?: WXAPIFactory.createWXAPI(context, null)
        return api.isWXAppInstalled
    }

}
