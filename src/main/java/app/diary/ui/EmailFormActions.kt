/*
 * The state's type depends on kind: kinds 0 and 1 cast it to Boolean and set it false, other kinds
 * cast it to String. A state of the wrong type throws ClassCastException.
 */
package app.diary.ui

import androidx.compose.runtime.MutableState

/**
 * Dialog actions of the book form; [kind] 0 and 1 close a dialog, other kinds confirm the entered e-mail.
 */
class EmailFormActions(
    private val kind: Int,
    private val viewModel: BookEditViewModel,
    private val state: MutableState<*>,
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                viewModel.clearMessage()
                (state as MutableState<Boolean>).value = false
            }
            1 -> {
                (state as MutableState<Boolean>).value = false
                viewModel.clearMessage()
            }
            else -> {
                // A blank or whitespace-only entry does nothing, with no state change, no session
                // write and no preview.
                if (!(state.value as String).isBlank()) {
                    val emailValue = state.value as String
                    var oldVal: CreateBookUiState
                    // Retries until no other write landed in between, so only email is replaced.
                    // It runs before generatePreview, so the state already holds the email by
                    // then.
                    do { oldVal = viewModel.mutableState.value } while (!viewModel.mutableState.compareAndSet(oldVal, oldVal.copy(email = emailValue)))
                    viewModel.userSessionManager.setSubscriptionEmail(emailValue)
                    viewModel.dismissTutorial()
                    viewModel.generatePreview()
                }
            }
        }
    }
}
