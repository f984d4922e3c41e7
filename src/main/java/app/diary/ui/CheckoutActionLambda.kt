/*
 * Turns one checkout UI action into a no-argument callback, where the mode given at construction
 * picks which OrderViewModel4 call runs on each invoke. Mode 2 checks the form in _uiState field
 * by field and stops at the first failure, then either opens the payment selector or records an
 * error and turns on field error display.
 */
package app.diary.ui

import java.util.regex.Pattern
import kotlinx.coroutines.flow.update

/**
 * Modes 0 and 3 run the same call. Every value not listed, including negatives, falls through to
 * setStep(1).
 */
public class CheckoutActionLambda(val transform: OrderViewModel4, val mode: Int) : () -> Unit {
    override operator fun invoke() {
        when (mode) {
            0 -> transform.clearError()
            1 -> transform.clearItems()
            2 -> {
                val uiState = transform._uiState
                val current = uiState.value
                // The checks run in a fixed order, so only the first failing field gets its fixed
                // message written to error.
                if (current.receiverName.isBlank()) {
                    uiState.update { it.copy(error = "\u8bf7\u8f93\u5165\u6536\u8d27\u4eba\u59d3\u540d") }
                } else {
                    val phone = current.receiverPhone
                    if (phone.isBlank()) {
                        uiState.update { it.copy(error = "\u8bf7\u8f93\u5165\u624b\u673a\u53f7\u7801") }
                    } else if (!Pattern.compile("^1[3-9]\\d{9}$").matcher(phone).matches()) {
                        uiState.update {
                            it.copy(error = "\u624b\u673a\u53f7\u7801\u683c\u5f0f\u4e0d\u6b63\u786e\uff0811\u4f4d\uff09")
                        }
                    } else if (!current.province.isBlank() && transform.selectedProvince != null) {
                        if (current.addressDetail.isBlank()) {
                            uiState.update { it.copy(error = "\u8bf7\u8f93\u5165\u8be6\u7ec6\u5730\u5740") }
                        } else {
                            if (current.items.isNotEmpty()) {
                                // Success clears showFieldErrors and returns early, which skips
                                // the update that follows the checks.
                                uiState.update { it.copy(showPaymentSelector = true, showFieldErrors = false) }
                                return
                            }
                            uiState.update { it.copy(error = "\u8ba2\u5355\u4e2d\u6ca1\u6709\u5546\u54c1") }
                        }
                    } else {
                        uiState.update { it.copy(error = "\u8bf7\u9009\u62e9\u6536\u8d27\u5730\u533a") }
                    }
                }
                // Any failed check above leaves its message and shows the error.
                uiState.update { it.copy(showFieldErrors = true) }
            }
            3 -> transform.clearError()
            4 -> transform.setPayMethod(PaymentMethod.ALIPAY)
            5 -> transform.setPayMethod(PaymentMethod.WECHAT)
            6 -> transform.setStep(0)
            else -> transform.setStep(1)
        }
    }
}
