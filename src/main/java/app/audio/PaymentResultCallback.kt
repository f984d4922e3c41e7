/*
 * Connects the payment SDK's callback to the audio view model, granting the purchase on success
 * and showing a message on cancel or error.
 */
package app.audio

import androidx.lifecycle.viewModelScope
import com.lorvera.solnodor.data.remote.payment.PaymentCallback
import kotlinx.coroutines.launch

class PaymentResultCallback(
    private val viewModel: BabyAudioPlayerViewModel
) : PaymentCallback {

    override fun onSuccess(orderId: String) {
        // The grant suspends, so it is launched in viewModelScope, which ties it to the view
        // model's lifetime.
        viewModel.viewModelScope.launch { AudioPurchaseGrant(viewModel) }
    }

    override fun onCancel() {
        viewModel.showError("支付已取消")
    }

    override fun onError(code: Int, message: String) {
        viewModel.showError(message)
    }
}
