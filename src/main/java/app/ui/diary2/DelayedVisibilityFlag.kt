/*
 * Returns a coroutine body that sets visible to true at once when show is true, or sets it to
 * false after 3000 ms.
 */
package app.ui.diary2

import V.b0_2
import V.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState

internal fun makeDelayedVisibilityFlag(
    show: Boolean,
    visible: MutableState<Boolean>
): suspend CoroutineScope.() -> Unit = {
    if (show) {
        visible.value = true
    } else {
        delay(3000)
        visible.value = false
    }
}
