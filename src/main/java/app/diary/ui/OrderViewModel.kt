package app.diary.ui

import androidx.lifecycle.ViewModel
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
    private val orderRepository: OrderRepository,
) : ViewModel() {

    /**
     * The initial state is an empty list, not loading and no error.
     */
    private val _orders = MutableStateFlow<List<Any>>(emptyList())
    val orders: StateFlow<List<Any>> = _orders.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()

    /**
     * 物流信息: loading is set and an old error cleared before the fetch; the result fills either
     * the steps or the error (the same load as LogisticInfoLoader).
     */
    suspend fun loadLogisticInfo(orderId: Long) {
        _isLoading.value = true
        _error.value = null
        val result = orderRepository.getLogisticInfo(orderId)
        result.onSuccess { _orders.value = it }
        result.onFailure { _error.value = it.message ?: "获取物流信息失败" }
        _isLoading.value = false
    }
}
