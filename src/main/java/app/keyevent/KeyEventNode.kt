/*
 * Compose modifier node that wraps each Android key event in KeyEventWrapper and passes it to the
 * matching optional callback, for both the pre-key and key phases. If a callback is unset, the
 * event is reported as not consumed.
 */
package app.keyevent

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyInputModifierNode
import androidx.compose.ui.Modifier

class KeyEventNode : Modifier.Node(), KeyInputModifierNode {
    var onPreviewKeyEvent: ((KeyEventWrapper) -> Boolean)? = null
    var onKeyEvent: ((KeyEventWrapper) -> Boolean)? = null
    override fun onPreKeyEvent(event: KeyEvent): Boolean {
        return (onPreviewKeyEvent?.invoke(KeyEventWrapper(event.nativeKeyEvent)) ?: false)
    }

    override fun onKeyEvent(event: KeyEvent): Boolean {
        return onKeyEvent?.invoke(KeyEventWrapper(event.nativeKeyEvent)) ?: false
    }
}
