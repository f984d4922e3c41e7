/*
 * Waits 150 ms, then sets the flag; cancelling during the wait leaves it unchanged.
 */
package app.mediaviewer

import androidx.compose.runtime.MutableState

internal class DelayedFlagSetter(private val flag: MutableState<Boolean>) {
    suspend fun run() {
        kotlinx.coroutines.delay(150)
        flag.value = true
    }
}
