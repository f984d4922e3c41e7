/*
 * Waits 150 ms, then sets the state true; cancelling during the wait leaves it unset.
 */
package app.diary.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun showAfterDelay(visibleState: MutableState<Boolean>) {
    delay(150L)
    visibleState.value = true
}
