package app.diary.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvera.solnodor.data.repository.CartRepository
import com.lorvera.solnodor.data.repository.PrintRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class CartViewModel @Inject constructor(
    internal val cartRepository: CartRepository,
    internal val printRepository: PrintRepository
) : ViewModel() {
    /**
     * Holds CartUiState() until both flows have emitted once. Upstream stays collected for 5 s
     * after the last subscriber leaves.
     */
    val uiState: StateFlow<CartUiState> = combine(
        cartRepository.getCartItems(),
        printRepository.printableBooks
    ) { cartItems, printableBooks ->
        // The first commit hands the books to CartUiState's second field, the total: each item's
        // book price (cents) times its quantity; an item whose book is not listed adds nothing.
        val total = cartItems.sumOf { item -> (printableBooks.firstOrNull { it.id == item.printableBookId }?.totalPrice ?: 0) * item.quantity }
        CartUiState(items = cartItems, totalAmount = total, printableBooks = printableBooks)
    }.stateIn(
        viewModelScope,
        SharingStarted.Companion.WhileSubscribed(5000L),
        CartUiState()
    )

    /** A cart row's -/+ (the quantity as it will be). */
    fun onUpdate(item: CartItemUiModel, quantity: Int) {
        viewModelScope.launch(block = UpdateQuantityCoroutine(this, item.item.printableBookId, quantity))
    }

    /** A cart row's 删除. */
    fun onDelete(item: CartItemUiModel) {
        viewModelScope.launch(block = RemoveFromCartCoroutine(this, item.item.printableBookId))
    }

    init {
        // syncCart runs once per ViewModel instance and is cancelled when viewModelScope is.
        viewModelScope.launch {
            printRepository.syncCartBooks()
        }
    }
}
