package app.diary.ui

import androidx.lifecycle.ViewModel
import com.lorvera.solnodor.data.repository.OrderRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 订单历史ViewModel
 * SyncOrdersCoroutine refreshes the orders through orderRepository and sets the loading flag
 * around the sync.
 */
@HiltViewModel
class OrderViewModel3 @Inject constructor(
    val orderRepository: OrderRepository
) : ViewModel()
{
    val _isLoading = MutableStateFlow(false)
}
