/*
 * Data class holding a native Android KeyEvent; its printed form includes that event's own string.
 */
package app.keyevent

import android.view.KeyEvent

data class KeyEventWrapper(val nativeKeyEvent: KeyEvent) {
    override fun toString(): String = "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
}
