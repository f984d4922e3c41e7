/*
 * A listener that, when applyIfChanged fires, copies value into target once and raises flag so
 * later events leave target alone. onStart and onSuccess do nothing.
 */
package app.diary.ui

import androidx.compose.runtime.MutableState

class ValueSyncAction(
    val value: Comparable<*>,
    val flag: MutableState<Boolean>,
    val target: MutableState<Comparable<*>>,
    val type: Int
) : tags.Listener {
    override fun onStart() {
    }

    override fun onSuccess() {
    }

    override fun applyIfChanged(holder: tags.ListenerEvent) {
        // 仅在尚未切换过时，将目标值替换为 value 并标记已切换
        when (type) {
            0 -> {
                // If target already equals value, flag stays false, so a later event can still
                // switch it.
                if (!flag.value && target.value != value) {
                    target.value = value
                    flag.value = true
                }
            }
            else -> {
                if (!flag.value && target.value != value) {
                    target.value = value
                    flag.value = true
                }
            }
        }
    }
}
