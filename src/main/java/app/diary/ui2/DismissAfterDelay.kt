/*
 * Hides a visible flag two seconds after the call; a flag that is already hidden returns at once.
 */
package app.diary.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DismissAfterDelay(private val visible: MutableState<Boolean>) {
    suspend fun dismiss() {
        if (visible.value) {
            delay(2000L)
            visible.value = false
        }
    }
}
