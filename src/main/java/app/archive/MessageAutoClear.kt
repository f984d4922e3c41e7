package app.archive

import kotlinx.coroutines.delay
import V.*
import androidx.compose.runtime.MutableState

/** Clears a shown message after eight seconds. */
internal suspend fun MessageAutoClear(messageState: MutableState<String?>) {
    // Only a non-null message starts the eight-second wait before clearing.
    if (messageState.value != null) {
        delay(8000L)
        messageState.value = null
    }
}
