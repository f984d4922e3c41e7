/*
 * Invoking it launches a coroutine in the view model's own scope, and that coroutine constructs an
 * OrdersCollector from the view model and order id.
 */
package app.diary.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScopeLaunchLambda(
    private val orderViewModel: OrderViewModel2,
    private val orderId: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        orderViewModel.viewModelScope.launch { OrdersCollector(orderViewModel, orderId) }
    }
}
