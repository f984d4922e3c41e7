/*
 * Runs tap detection on the pointer input scope it receives, with an onTap handler that performs
 * no action.
 */
package app.diary.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

// Pointer input block that detects taps.
class RetryCollectorContinuation : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(coroutineScope: PointerInputScope) {
        coroutineScope.detectTapGestures(onTap = { })
    }
}
