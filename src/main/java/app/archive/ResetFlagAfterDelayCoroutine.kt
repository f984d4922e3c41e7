/*
 * Clears the first flag three seconds later, only when both flags were set at entry.
 */
package app.archive

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun resetFlagAfterDelay(flagState: MutableState<Boolean>, otherFlagState: MutableState<Boolean>) {
    if (flagState.value && otherFlagState.value) {
        delay(3000)
        flagState.value = false
    }
}
