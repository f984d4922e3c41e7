/*
 * Raises the loading flag while the repository syncs orders, then lowers it.
 */
package app.diary.ui

class SyncOrdersCoroutine(
    val viewModel: OrderViewModel3
) {

    suspend fun run() {
        viewModel._isLoading.value = true
        viewModel.orderRepository.syncOrders()
        viewModel._isLoading.value = false
    }

}
