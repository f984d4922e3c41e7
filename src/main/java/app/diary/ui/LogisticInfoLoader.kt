/*
 * Loads logistics for one record into the view model: it sets loading, clears the error, then
 * stores either the fetched result in orders or the failure message.
 */
package app.diary.ui

import kotlinx.coroutines.CoroutineScope

/**
 * 物流信息加载器
 */
internal class LogisticInfoLoader(
    private val viewModel: OrderViewModel,
    private val recordId: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isLoading.value = true
        viewModel.error.value = null
        val logisticResult = viewModel.orderRepository.getLogisticInfo(recordId)
        logisticResult.onSuccess { logistics ->
            viewModel.orders.value = logistics
        }
        logisticResult.onFailure { error ->
            viewModel.error.value = error.message ?: "获取物流信息失败"
        }
        // Runs after both result branches, so loading stays true for the whole fetch.
        viewModel.isLoading.value = false
    }
}
