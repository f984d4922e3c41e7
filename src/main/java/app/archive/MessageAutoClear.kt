package app.archive

import kotlinx.coroutines.delay
import V.*

/** Clears a shown message after eight seconds. */
internal suspend fun MessageAutoClear(messageState: V.b0_2<String?>) {
    // Only a non-null message starts the eight-second wait before clearing.
    if (messageState.value != null) {
        delay(8000L)
        messageState.value = null
    }
}
