package app.diary.ui

import kotlinx.coroutines.flow.combine

class CartPrintCoroutine(
    val viewModel: PrintCartViewModel,
) {
    suspend fun run() {
        // combine waits for one value from each flow, then reruns the mapper whenever either
        // emits.
        combine(
            viewModel.cartRepository.cartItems,
            viewModel.printRepository.printableBooks,
        ) { cartItems, printableBooks ->
            CartItemMapper(viewModel).run(cartItems, printableBooks)
        }.collect(NoOpCollector)
    }
}
