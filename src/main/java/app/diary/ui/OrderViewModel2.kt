/*
 * Holds a single nullable current-order value for the screen, using the repository that Hilt
 * injects. The value starts as null. Same-module code writes it through orderState, and observers
 * read it through the read-only StateFlow.
 */
package app.diary.ui

import androidx.lifecycle.ViewModel
import com.lorvera.solnodor.data.repository.OrderRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 订单ViewModel
 * 持有当前订单状态
 */
@HiltViewModel
class OrderViewModel2 @Inject constructor(
    val orderRepository: OrderRepository

) : ViewModel()
{
    /**
     * Typed Any?, so whatever order object is written is stored as is.
     */
    private val _currentOrder = MutableStateFlow<Any?>(null)
    /**
     * Read-only view of the same flow, so collectors see every value written through orderState.
     */
    val currentOrderState: StateFlow<Any?> = _currentOrder.asStateFlow()

    /** The order BookOrderCollector picks out of the repository's orders by id. */
    internal val orderState: MutableStateFlow<Any?> get() = _currentOrder
}
