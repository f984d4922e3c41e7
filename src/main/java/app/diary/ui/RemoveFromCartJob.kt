package app.diary.ui

import kotlinx.coroutines.CoroutineScope

// Removes a printable book from the cart (DispatchAction kind 2, after the removal is confirmed)
class RemoveFromCartJob(
    private val viewModel: PrintCartViewModel,
    private val bookId: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.cartRepository.removeFromCart(bookId)
    }
}
