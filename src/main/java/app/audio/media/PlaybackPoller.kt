/*
 * Polls while isActive stays true: every 200 ms a playing player's position, in milliseconds
 * divided down to whole seconds (4999 becomes 4), is written to progress; a null or paused player
 * leaves it unchanged.
 */
package app.audio.media

import android.media.MediaPlayer
import kotlinx.coroutines.delay
import V.b0_2
import V.f0_2
import V.*
import androidx.compose.runtime.MutableState

// While active, publishes the playing position in whole seconds every 200 ms.
suspend fun playbackPoller(
    isActive: MutableState<Boolean>,
    playerFlow: MutableState<MediaPlayer?>,
    progress: f0_2,
) {
    while (isActive.value) {
        try {
            playerFlow.value?.let { player ->
                if (player.isPlaying) {
                    progress.h(player.currentPosition / 1000)
                }
            }
        } catch (ignored: Exception) {}
        delay(200)
    }
}
