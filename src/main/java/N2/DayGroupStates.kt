@file:JvmName("DayGroupContent")

package N2

import androidx.compose.runtime.MutableState

// The day group's flag setter that FlagSetAction (ids 2 and 3) calls through DayGroupContent: the flag written directly.

fun setFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
