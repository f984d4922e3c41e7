/*
 * Suspends while forwarding each repository order emission to a BookOrderCollector.
 */
package app.diary.ui

suspend fun OrdersCollector(orderViewModel: OrderViewModel2, unreachable: Long) {
    orderViewModel.orderRepository.orders.collect(BookOrderCollector(unreachable, orderViewModel))
}
