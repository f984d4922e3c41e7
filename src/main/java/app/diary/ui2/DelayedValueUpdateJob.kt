/*
 * Publishes a state snapshot's baby name into a Compose state, clearing it immediately when the
 * name is null.
 */
package app.diary.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedValueUpdateJob(
    private val state: HomeUiState,
    private val sink: MutableState<String?>
) {
    suspend fun run() {
        val current = state.babyName
        if (current == null) {
            sink.value = null
        } else {
            // A non-null name appears only after two seconds.
            delay(2000)
            sink.value = current
        }
    }
}
