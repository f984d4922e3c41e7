/*
 * When flagState holds a ShareStatus, waits 1,800 ms and then resets it to null; a null state
 * returns at once.
 */
package app.archive

import kotlinx.coroutines.delay

import androidx.compose.runtime.MutableState

class ClearFlagAfterDelay(
    private val flagState: MutableState<Any?>
) {
    suspend operator fun invoke() {
        if ((flagState.value as ShareStatus?) != null) {
            delay(1_800)
            flagState.value = null
        }
    }
}
