/*
 * Creates a paid English-audio order on the server and passes its parameters to PaymentManager for
 * Alipay or WeChat. The baby row's serverId is sent when the row has one, and the local id
 * otherwise. The response body is read as a map: success must be true, and params is either an
 * Alipay order string or a map of WeChat fields. Every failure ends in showError: an HTTP error,
 * success not being true, missing order fields, an exception, a payment error or a cancel. A
 * completed payment puts a success notice in error.
 */
package app.audio

import android.app.Activity
import app.audio.BabyAudioPlayerViewModel.Companion.showError
import app.vip.PayMethod
import com.lorvera.solnodor.data.remote.payment.PaymentCallback

suspend fun BabyAudioPlayerViewModel.startPaymentCoroutine(
    babyId: Long,
    paymentType: PayMethod,
    activity: Activity
) {
    val entity = babyDao.getById(babyId)
    val serverBabyId = entity?.serverId ?: babyId

    // nid carries the payment method's id as a string.
    val baseParams = mapOf(
        "nid" to paymentType.id.toString(),
        "baby_id" to serverBabyId.toString()
    )
    try {
        val response = apiService.createEnglishAudioOrder(baseParams)
        // A non-2xx response or an empty body shows the HTTP code in a request-failed notice.
        if (response.isSuccessful && response.body() != null) {
            val data = response.body()!!
            // A missing or non-Boolean success counts as failure; the server's error text is
            // shown, or a generic one if there is none.
            val success = data["success"] as? Boolean ?: false
            if (!success) {
                val errMsg = data["error"]?.toString() ?: "发起支付失败"
                showError(this@startPaymentCoroutine, errMsg)
                return
            }

            val paramsData = data["params"]
            val paramsMap = paramsData as? Map<*, *>

            if (paymentType == PayMethod.ALIPAY) {
                // Alipay accepts params as a bare string or as a map's order_string; any other
                // shape gives an empty string and the order-info error.
                val orderInfo = when (paramsData) {
                    is String -> paramsData
                    else -> paramsMap?.get("order_string")?.toString() ?: ""
                }
                if (orderInfo.isNotEmpty()) {
                    paymentManager.payWithAlipay(activity, orderInfo, object : PaymentCallback {
                        // The success notice goes through error and is shown like any other
                        // notice; isLoading is not changed here.
                        override fun onSuccess(transactionId: String) {
                            uiState.value = uiState.value.copy(
                                error = "支付购买成功！您拥有资源已解锁"
                            )
                        }

                        override fun onError(errorCode: Int, errorMsg: String) {
                            showError(this@startPaymentCoroutine, errorMsg)
                        }

                        override fun onCancel() {
                            showError(this@startPaymentCoroutine, "支付已取消")
                        }
                    })
                } else {
                    showError(this@startPaymentCoroutine, "支付宝订单信息错误")
                }
            } else {
                // Missing keys become empty strings. Only appid and prepayid are checked, so the
                // other fields are passed on even when empty.
                val appId = paramsMap?.get("appid")?.toString() ?: ""
                val partnerId = paramsMap?.get("partnerid")?.toString() ?: ""
                val prepayId = paramsMap?.get("prepayid")?.toString() ?: ""
                val nonceStr = paramsMap?.get("noncestr")?.toString() ?: ""
                val timestamp = paramsMap?.get("timestamp")?.toString() ?: ""
                val sign = paramsMap?.get("sign")?.toString() ?: ""

                if (appId.isNotEmpty() && prepayId.isNotEmpty()) {
                    paymentManager.payWithWeChat(
                        appId,
                        partnerId,
                        prepayId,
                        nonceStr,
                        timestamp,
                        sign,
                        object : PaymentCallback {
                            override fun onSuccess(transactionId: String) {
                                uiState.value = uiState.value.copy(
                                    error = "支付购买成功！您拥有资源已解锁"
                                )
                            }

                            override fun onError(errorCode: Int, errorMsg: String) {
                                showError(this@startPaymentCoroutine, errorMsg)
                            }

                            override fun onCancel() {
                                showError(this@startPaymentCoroutine, "支付已取消")
                            }
                        })
                } else {
                    showError(this@startPaymentCoroutine, "微信订单信息错误")
                }
            }
        } else {
            showError(this@startPaymentCoroutine, "网络请求失败: ${response.code()}")
        }
    } catch (e: Exception) {
        // Any exception from the request or from reading the body ends in showError with its
        // message, or a generic one.
        showError(this@startPaymentCoroutine, e.localizedMessage ?: "发起支付请求异常")
    }
}
