package app.recorder

import androidx.compose.runtime.MutableState

/**
 * Closes a dialog whose shown flag is [state]: CardContent's dialog dismiss (kind 2) and the second
 * text button of SummaryContent's kind 0 (kind 3), both over CardContent's Boolean flag.
 */
class StateAction(
    private val kind: Int,
    private val state: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
