/*
 * Returns a coroutine body that hides the scrubber at once when visible is false, or shows it only
 * after delayMs milliseconds.
 */
package app.ui.diary2

import V.b0_2
import V.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState

internal fun makeVisibilityDelayCoroutine(
    visible: Boolean,
    delayMs: Long,
    scrubberVisible: MutableState<Boolean>
): suspend CoroutineScope.() -> Unit = {
    if (!visible) {
        scrubberVisible.value = false
    } else {
        delay(delayMs)
        scrubberVisible.value = true
    }
}
