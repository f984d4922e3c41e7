/*
 * A single callback that writes its argument into one MutableState. The kind chooses the cast
 * applied, or for kind 2 inverts the current value.
 */
package app.archive

import androidx.compose.runtime.MutableState
import com.lorvera.solnodor.ui.model.DateGroup

class StateSetterAction(
    val kind: Int,
    val target: MutableState<Any?>
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A value of the wrong type throws ClassCastException instead of being stored.
                target.value = value as Boolean
            }
            1 -> {
                target.value = value as Boolean
            }
            2 -> {
                // The argument is ignored here, so this kind works as a toggle callback.
                target.value = !target.readToggle()
            }
            3 -> {
                target.value = value as Boolean
            }
            4 -> {
                target.value = value as Boolean
            }
            5 -> {
                target.value = value as DateGroup
            }
            6 -> {
                target.value = value as SlideshowConfig
            }
            7 -> {
                target.value = value as String
            }
            8 -> {
                target.value = value as String
            }
            9 -> {
                target.value = value as String
            }
            else -> {
                target.value = value as String
            }
        }
    }
}
