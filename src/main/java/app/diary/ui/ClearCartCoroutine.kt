/*
 * Empties the cart by delegating to the view model's cart repository.
 */
package app.diary.ui

class ClearCartCoroutine(
        private val viewModel: CartViewModel,
) {
    suspend fun invokeSuspend() {
        viewModel.cartRepository.clearCart()
    }

}
