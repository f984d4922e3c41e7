/*
 * Resets a non-null message to null after two seconds; a null message returns at once.
 */
package app.solnodor.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun clearMessageCoroutine(messageState: MutableState<String?>) {
    if (messageState.value != null) {
        delay(2000)
        messageState.value = null
    }
}
