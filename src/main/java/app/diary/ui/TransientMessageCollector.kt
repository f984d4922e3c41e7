/*
 * Acts on values emitted by a flow. Kind 0 shows each string, makes it visible, waits two seconds
 * and hides it; each emit suspends the collector for that time. Other kinds read the value as a
 * processing flag.
 */
package app.diary.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class TransientMessageCollector(
    private val messageState: MutableState<Any?>,
    private val visibleState: MutableState<Boolean>,
    private val kind: Int,
) : FlowCollector<Any?> {

    suspend fun showMessage(message: String) {
        messageState.value = message
        visibleState.value = true
        delay(2000)
        visibleState.value = false
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> showMessage(value as String)
            else -> {
                val isProcessing = value as Boolean
                // This hides the view once processing starts while messageState holds false. A
                // non-Boolean in messageState throws.
                if (isProcessing && !(messageState.value as Boolean)) {
                    visibleState.value = false
                }
            }
        }
    }
}
