/*
 * After 500 ms, sets originalDataCaptured, freezing the original values the collectors copy.
 */
package app.editor

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal suspend fun RecordEditorViewModel.DelayedStateReset() {
    delay(500)
    _state.update { it.copy(originalDataCaptured = true) }
}
