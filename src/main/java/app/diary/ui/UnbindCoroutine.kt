/*
 * Shows the error text from the given UI state in a snackbar and, once the snackbar is gone,
 * clears error on the view model's state.
 */
package app.diary.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.diary.ui.CheckoutUiState as ShippingUiState
import app.diary.ui.OrderViewModel4 as ShippingStateHolder

// Shows the pending message in the snackbar, then clears it from the UI state.
class UnbindCoroutine(
    private val selectedDeviceId: MutableState<ShippingUiState>,
    private val notificationCollector: SnackbarHostState,
    private val viewModel: ShippingStateHolder,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // With no error, nothing is shown or cleared.
        val id = selectedDeviceId.value.error ?: return
        // showSnackbar suspends until the snackbar is dismissed, so the clear runs only
        // afterwards.
        notificationCollector.showSnackbar(id)
        while (true) {
            val current = viewModel.uiState.value
            // Retries if another update replaced the state between read and swap; copy keeps every
            // other field.
            if (viewModel.uiState.compareAndSet(current, current.copy(error = null))) {
                break
            }
        }
    }
}
