package app.keyevent

import android.view.KeyEvent
import androidx.compose.ui.Modifier

class KeyEventNode : Modifier.Node(), KeyEventHandler {
    var onPreviewKeyEvent: ((KeyEventWrapper) -> Boolean)? = null
    var onKeyEvent: ((KeyEventWrapper) -> Boolean)? = null
    /**
     * Returns false when no callback is set; each call wraps the event in a new KeyEventWrapper.
     */
    override fun onPreviewKeyEvent(event: KeyEvent): Boolean {
        return (onPreviewKeyEvent?.invoke(KeyEventWrapper(event)) ?: false)
    }

    override fun onKeyEvent(event: KeyEvent): Boolean {
        return onKeyEvent?.invoke(KeyEventWrapper(event)) ?: false
    }
}
