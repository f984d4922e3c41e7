/*
 * Sets visibleState to true at once when showImmediately is set; otherwise waits 3,000 ms and then
 * sets it to false.
 */
package app.archive

import kotlinx.coroutines.delay

import androidx.compose.runtime.MutableState

class DelayedVisibility(
    private val showImmediately: Boolean,
    private val visibleState: MutableState<Any?>
) {
    suspend operator fun invoke() {
        if (showImmediately) {
            visibleState.value = true
        } else {
            delay(3_000)
            visibleState.value = false
        }
    }
}
