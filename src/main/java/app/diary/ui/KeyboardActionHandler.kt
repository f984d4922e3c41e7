package app.diary.ui

import androidx.compose.ui.focus.*

/**
 * Keyboard action for the form fields; [kind] picks the focus action.
 */
class KeyboardActionHandler(
    private val kind: Int,
    private val focusManager: FocusManager,
) : kotlin.jvm.functions.Function1<androidx.compose.foundation.text.KeyboardActionScope, kotlin.Unit> {
    override fun invoke(value: androidx.compose.foundation.text.KeyboardActionScope) {
        // Kinds 1 and 2 move the focus down (FocusDirection.Down).
        // Kind 0 and all other kinds call clearFocus.
        when (kind) {
            0 -> focusManager.clearFocus()
            1 -> focusManager.moveFocus(FocusDirection.Down)
            2 -> focusManager.moveFocus(FocusDirection.Down)
            else -> focusManager.clearFocus()
        }
    }
}
