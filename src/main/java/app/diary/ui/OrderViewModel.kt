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
}
