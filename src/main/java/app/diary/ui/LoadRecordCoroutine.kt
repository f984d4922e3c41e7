package app.diary.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

class LoadRecordCoroutine(
    val viewModel: OrderViewModel4,
    val recordId: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The load runs in viewModelScope rather than the given scope, so it lasts until the view
        // model is cleared.
        viewModel.viewModelScope.launch { loadRecordBody(viewModel, recordId) }
    }
}

/**
 * The checkout's load (route checkout?bookId, written from LoadRecordCoroutine): the default shipping
 * address first, then the books to order, re-run whenever the cart or the printable books change: each cart
 * item with its printable book (the pairing CartItemMapper makes; a positive [recordId] keeps that book's
 * item only), written to the checkout state before launchPriceRefresh prices it.
 */
private suspend fun loadRecordBody(viewModel: OrderViewModel4, recordId: Long) {
    viewModel.loadDefaultAddress()
    combine(viewModel.cartRepository.getCartItems(), viewModel.printRepository.printableBooks) { items, books ->
        items.filter { recordId <= 0L || it.printableBookId == recordId }
            .map { item -> CartItemUiModel(item, books.firstOrNull { it.id == item.printableBookId }) }
    }.collect { models ->
        viewModel._uiState.update { it.copy(items = models) }
        viewModel.launchPriceRefresh()
    }
}
