/*
 * Deletes a book, then removes it from the cart and refreshes; isProcessing is true only during
 * the delete call.
 */
package app.diary.ui

import kotlinx.coroutines.CoroutineScope

class DeleteBookCoroutine(
    private val bookId: Long,
    private val viewModel: PrintCartViewModel2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Ids of zero or below are ignored without touching any state.
        if (bookId <= 0L) return
        viewModel.isProcessing.value = true
        val result = viewModel.printRepository.deleteBook(bookId)
        viewModel.isProcessing.value = false
        // On failure the cart is left untouched and only errorMessage is set.
        if (result.isFailure) {
            viewModel.errorMessage.value = result.exceptionOrNull()?.message ?: "Failed to delete book"
            return
        }
        viewModel.cartRepository.removeFromCart(bookId)
        viewModel.refresh()
    }
}
