package app.diary.logistics

import androidx.lifecycle.viewModelScope
import app.diary.ui.OrderViewModel
import kotlinx.coroutines.launch

/** The logistics screen's retry button (ShipmentLambda): loads order [orderId]'s delivery steps again. */
class RetryLoadAction(private val viewModel: OrderViewModel, private val orderId: Long) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch { viewModel.loadLogisticInfo(orderId) }
    }
}
