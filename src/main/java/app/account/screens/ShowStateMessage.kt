package app.account.screens

import androidx.compose.runtime.MutableState
import app.ui.diary2.MessageQueue
import app.ui.diary2.MessageType

/**
 * ShowStateMessage
 * Shows the success message of the current state
 */
internal class ShowStateMessage(
    private val uiState: MutableState<MeUiState>,
    private val messageDispatcher: MessageQueue,
    private val viewModel: LoginViewModel
) {
    
    operator fun invoke() {
        // Show the success message, if any
        val successMessage = uiState.value.successMessage
        // With a null successMessage nothing is enqueued and the view model state is not reset.
        if (successMessage != null) {
            messageDispatcher.enqueue(
                text = successMessage,
                type = MessageType.SUCCESS,
                duration = 2000L // shown for 2 seconds
            )
            viewModel.resetUiState()
        }
    }
}
