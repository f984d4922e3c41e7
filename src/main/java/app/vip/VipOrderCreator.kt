/*
 * Creates a VIP order on the backend for the chosen plan level and payment method, then hands the
 * returned fields to the view model's payment manager for Alipay or WeChat Pay. It is invoked as a
 * suspend function and first turns on the shared loading flag. A failed request or a response
 * without the required fields goes to handlePaymentError, and the view model itself is passed as
 * the payment callback.
 */
package app.vip

import android.app.Activity
import android.util.Log

class VipOrderCreator(
    private val viewModel: VipViewModel,
    private val planToBuy: ItemSelection,
    private val payMethod: PayMethod,
    private val context: Activity
) {
    suspend operator fun invoke() {
        viewModel.mutableLoading.value = true
        viewModel.setProcessing(false)
        
        // 1. Call Backend to create order
        val result = viewModel.vipRepository.createOrder(planToBuy.level, payMethod.id)
        
        result.onSuccess { data ->
            // 2. Handover to PaymentManager
            if (payMethod == PayMethod.ALIPAY) {
                // A missing or null order_string becomes an empty string, which leads to the error
                // branch.
                val orderString = data["order_string"]?.toString() ?: ""
                if (orderString.isNotEmpty()) {
                    viewModel.paymentManager.payWithAlipay(context, orderString, callback = viewModel)
                } else {
                    viewModel.handlePaymentError("Invalid Alipay order info")
                }
            } else {
                // WeChat Pay - need appid/partnerid/prepayid/noncestr/timestamp/sign
                val appid = data["appid"]?.toString() ?: ""
                val prepayId = data["prepayid"]?.toString() ?: ""
                // Only appid and prepayid are checked; the other WeChat fields fall back to empty
                // strings and are passed on as they are.
                if (appid.isNotEmpty() && prepayId.isNotEmpty()) {
                    val partnerId = data["partnerid"]?.toString() ?: ""
                    val nonceStr = data["noncestr"]?.toString() ?: ""
                    val timestamp = data["timestamp"]?.toString() ?: ""
                    val sign = data["sign"]?.toString() ?: ""
                    viewModel.paymentManager.payWithWeChat(appid, partnerId, prepayId, nonceStr, timestamp, sign, callback = viewModel)
                } else {
                    viewModel.handlePaymentError("Invalid WeChat order info (missing appid or prepayid)")
                }
            }
        }
        // Only one of the two handlers runs for a given result, so success and failure never both
        // report.
        result.onFailure { 
            Log.e("VipViewModel", "Failed to create order", it)
            viewModel.handlePaymentError(it.message ?: "Failed to create order")
        }
    }
}
