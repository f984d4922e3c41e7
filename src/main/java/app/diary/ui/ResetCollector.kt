/*
 * Waits for taps on the given pointer scope and handles each with a no-op.
 */
package app.diary.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun resetCollector(scope: PointerInputScope) {
    scope.detectTapGestures(onTap = {})
}
