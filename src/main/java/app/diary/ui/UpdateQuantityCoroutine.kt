/*
 * Passes the new quantity for the book straight to the cart repository; zero or negative values
 * are not checked here.
 */
package app.diary.ui

import kotlinx.coroutines.CoroutineScope

class UpdateQuantityCoroutine(
    private val viewModel: CartViewModel,
    private val bookId: Long,
    private val quantity: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.cartRepository.updateQuantity(bookId, quantity)
    }
}
