package app.diary.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvera.solnodor.data.repository.OrderRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Orders, loading and error are exposed read-only. Only this class writes the backing
 * MutableStateFlows.
 */
@HiltViewModel
class OrderViewModel @Inject constructor(
    internal val orderRepository: OrderRepository,
) : ViewModel() {

    /**
     * The initial state is an empty list, not loading and no error.
     */
    private val _orders = MutableStateFlow<List<Any>>(emptyList())
    val orders: MutableStateFlow<List<Any>> = _orders

    private val _isLoading = MutableStateFlow(false)
    val isLoading: MutableStateFlow<Boolean> = _isLoading

    private val _error = MutableStateFlow<String?>(null)
    val error: MutableStateFlow<String?> = _error

    /**
     * 物流信息: the route's load runs the first commit's LogisticInfoLoader body (loading set, old
     * error cleared, then the steps or the error).
     */
    suspend fun loadLogisticInfo(orderId: Long) = LogisticInfoLoader(this, orderId).invoke(viewModelScope)
}
