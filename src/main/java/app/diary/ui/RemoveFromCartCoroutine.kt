/*
 * Removes the book from the cart through the cart repository, with no id check or error handling
 * here.
 */
package app.diary.ui

import kotlinx.coroutines.CoroutineScope

class RemoveFromCartCoroutine(
    private val viewModel: CartViewModel,
    private val bookId: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.cartRepository.removeFromCart(bookId)
    }
}
