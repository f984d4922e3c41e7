package app.recorder

import androidx.compose.runtime.MutableState

/**
 * The click of app/recorder/SummaryContent.kt's text buttons (kind 1: the first of kind 0's two, kind 2:
 * kind 3's). Kind 0's only caller, CardContent, hands its dialog's shown flag as [state] (it reads it as
 * a Boolean) and its action as [onClick]: the click closes the dialog and runs the action. Kind 3 has no
 * caller, so nothing tells its click apart; it does the same.
 */
class ClickAction(
    private val onClick: () -> Unit,
    private val state: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        state.value = false
        onClick()
    }
}
