/*
 * Sets receiverName for kind 0, receiverPhone for kind 1 and addressDetail for any other kind.
 */
package app.diary.ui

/**
 * Writes text input into one field of the checkout state; [kind] selects the field.
 */
class UiStateTextUpdater(
    private val kind: Int,
    private val viewModel: OrderViewModel4,
) : kotlin.jvm.functions.Function1<kotlin.String, kotlin.Unit> {
    override fun invoke(value: kotlin.String) {
        when (kind) {
            // The compareAndSet loop rereads and retries whenever another write landed first. One
            // field changes without dropping concurrent edits to the others.
            0 -> { var oldVal: CheckoutUiState; do { oldVal = viewModel._uiState.value } while (!viewModel._uiState.compareAndSet(oldVal, oldVal.copy(receiverName = value))) }
            1 -> { var oldVal: CheckoutUiState; do { oldVal = viewModel._uiState.value } while (!viewModel._uiState.compareAndSet(oldVal, oldVal.copy(receiverPhone = value))) }
            else -> { var oldVal: CheckoutUiState; do { oldVal = viewModel._uiState.value } while (!viewModel._uiState.compareAndSet(oldVal, oldVal.copy(addressDetail = value))) }
        }
    }
}
