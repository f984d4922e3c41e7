@file:JvmName("MemoryCarouselKt")

package app.archive

import androidx.compose.runtime.MutableState

// The memory carousel's flag accessors that FlagSetAction (id 27) and StateSetterAction (kind 2) call: the flag read
// and written directly.

fun readFlag(state: MutableState<Boolean>): Boolean = state.value

fun writeFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun MutableState<Any?>.readToggle(): Boolean = value as Boolean
