/*
 * Flow collectors that pick one item by id out of each emitted list and push it into a view
 * model's state. Because they are passed to collect, emit runs once per upstream list, in order,
 * on the collecting coroutine. Each later list overwrites what the previous one set.
 */
package app.diary.ui

import com.lorvera.solnodor.data.local.entity.CartItemEntity
import com.lorvera.solnodor.data.local.entity.PrintableBookEntity
import com.lorvera.solnodor.data.remote.dto.BookOrderDto
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class PrintableBookCollector(
    private val bookId: Long,
    private val viewModel: PrintCartViewModel
) : FlowCollector<List<PrintableBookEntity>> {
    override suspend fun emit(value: List<PrintableBookEntity>) {
        // This becomes null when the id is absent, so a list without the book clears the
        // selection.
        viewModel.selectedBookState.value = value.firstOrNull { it.id == bookId }
        viewModel.selectedBookState.value?.let {
            // The book's babyId is looked up as a server id. If no baby matches, messageState is
            // set to null.
            val baby = viewModel.babyDao.getByServerId(it.babyId)
            viewModel.messageState.value = baby?.birth
        }
        // Loading is cleared after every emission, even one without a match. This ends the loading
        // state set before collection began.
        viewModel.isLoadingState.value = false
    }
}

internal class CartBookCollector(
    private val bookId: Long,
    private val viewModel: OrderViewModel4
) : FlowCollector<List<PrintableBookEntity>> {
    override suspend fun emit(value: List<PrintableBookEntity>) {
        // A list without the book leaves the cart state untouched and skips the price refresh.
        val book = value.firstOrNull { it.id == bookId } ?: return
        // The cart always holds just this one book, wrapped in a new entity with userId 0.
        val items = listOf(CartItemUiModel(CartItemEntity(userId = 0L, printableBookId = bookId), book))
        viewModel.uiState.update {
            it.copy(items = items)
        }
        viewModel.launchPriceRefresh()
    }
}

internal class BookOrderCollector(
    private val orderId: Long,
    private val viewModel: OrderViewModel2
) : FlowCollector<List<BookOrderDto>> {
    override suspend fun emit(value: List<BookOrderDto>) {
        // Unlike the book collectors, a list missing the order keeps the last order shown.
        value.firstOrNull { it.id == orderId }?.let {
            viewModel.orderState.value = it
        }
    }
}
