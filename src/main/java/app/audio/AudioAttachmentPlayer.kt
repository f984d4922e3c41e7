/*
 * Plays one audio clip on demand. The first tap builds a MediaPlayer from the path, prepares it
 * and starts it. Later taps pause or resume that same player. The remembered player and playing
 * flag are shared by the click handler, the completion listener and the dispose block, so the icon
 * always follows the flag those three write.
 */
package app.audio

import android.media.MediaPlayer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment

/**
 * One audio attachment of a record: a play/pause button, its title (if any) and its length. The
 * clip (a local path or an https URL) is played with a MediaPlayer that is released on leaving.
 */
@Composable
fun AudioAttachmentPlayer(audioPath: String, durationSeconds: Int, title: String?) {
    // Stays null until a clip has started once; remember keeps it across recompositions so later
    // taps reuse it.
    val player = remember { mutableStateOf<MediaPlayer?>(null) }
    val playing = remember { mutableStateOf(false) }
    // Keyed on audioPath, so a new path releases the old player, and the next tap builds a player
    // for the new clip.
    DisposableEffect(audioPath) {
        onDispose {
            // The release is wrapped so that the state below is reset even if release throws.
            player.value?.let { runCatching { it.release() } }
            player.value = null
            playing.value = false
        }
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The branches are checked in order: pause while playing, resume a player that exists but
        // is stopped, or create one when none exists; an empty path with no player does nothing.
        IconButton(onClick = {
            val current = player.value
            if (playing.value && current != null) {
                current.pause()
                playing.value = false
            } else if (current != null) {
                current.start()
                playing.value = true
            } else if (audioPath.isNotEmpty()) {
                // A clip that cannot be opened leaves the button stopped.
                val created = MediaPlayer()
                runCatching {
                    created.apply {
                        setDataSource(audioPath)
                        // The flag is cleared but the player is kept, so the next tap goes to the
                        // resume branch and calls start() again.
                        setOnCompletionListener { playing.value = false }
                        prepare()
                        start()
                    }
                }.onSuccess {
                    // The player is stored only on success, so after a failure it stays null and
                    // the next tap tries to open the clip again.
                    player.value = it
                    playing.value = true
                }.onFailure { runCatching { created.release() } }
            }
        }) {
            Icon(
                imageVector = if (playing.value) Icons.Filled.Pause else Icons.Filled.PlayArrow,
                contentDescription = if (playing.value) "暂停" else "播放",
            )
        }
        Column {
            if (title != null) {
                Text(text = title, style = MaterialTheme.typography.bodyMedium)
            }
            // Whole minutes, then zero-padded seconds; for example, 125 seconds gives 125/60 = 2
            // and 125%60 = 5, shown as "2:05".
            Text(
                text = "%d:%02d".format(durationSeconds / 60, durationSeconds % 60),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}
