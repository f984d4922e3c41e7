/*
 * Waits two seconds, then hides the pill. Cancelling it during the wait leaves the visible flag as
 * it is.
 */
package app.baby

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SnackPillHideDelay(
    val visibleState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        delay(2000L)
        visibleState.value = false
    }
}
