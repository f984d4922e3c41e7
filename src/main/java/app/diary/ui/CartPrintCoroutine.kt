/*
 * Combines the cart item flow with the printable book flow and, for each pair, suspends into a
 * CartItemMapper; the collector discards results, so the mapper's own effects matter.
 */
package app.diary.ui

import kotlinx.coroutines.flow.combine
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class CartPrintCoroutine(
    val viewModel: OrderViewModel4,
) {
    suspend fun run() {
        combine(
            viewModel.cartRepository.getCartItems(),
            viewModel.printRepository.printableBooks,
        ) { cartItems, printableBooks ->
            suspendCoroutineUninterceptedOrReturn<Any?> { cont -> CartItemMapper(viewModel, null).invoke(cartItems, printableBooks, cont) }
        }.collect(NoOpCollector.INSTANCE)
    }
}
