package playback

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The holder StringUtils.resetState (app/audio/StringUtils.java) puts back to PlaybackIdle. */
class AccountStateHolder {
    @JvmField
    val state: MutableState<Any> = mutableStateOf(PlaybackIdle)
}
