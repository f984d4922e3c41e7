@file:JvmName("AudioPlayerScreensKt")

package app.audio

import androidx.compose.runtime.MutableState

// The audio screens' flag setter that FlagSetAction (ids 11 and 13) calls through AudioPlayerScreensKt: the flag
// written directly.

fun setFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
