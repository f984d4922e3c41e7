/*
 * Serves as a pointer-input handler: on every drag movement it clears focus through the focus
 * manager held as repository, and hides the keyboard if one was given.
 */
package app.editor

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.SoftwareKeyboardController

class InitialLoadCollector(
    private val repository: FocusManager,
    private val dataStore: SoftwareKeyboardController?
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectDragGestures { _, _ ->
            repository.clearFocus()
            dataStore?.hide()
        }
    }
}
