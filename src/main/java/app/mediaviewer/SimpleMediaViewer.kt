/*
 * Shows a single media URI full screen on black, either playing it as a looping video through
 * ExoPlayer or loading it as an image through Coil. The media type is guessed from the URI text.
 * The player is created per URI with remember and released by a DisposableEffect keyed on the same
 * URI. Tapping anywhere on the screen or on the close button calls onClose.
 */
package app.mediaviewer

import android.net.Uri
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import coil.compose.AsyncImage
import coil.request.ImageRequest

@Composable
fun ShowMediaContent(
    uri: Uri,
    onClose: () -> Unit
) {
    val context = LocalContext.current
    val uriString = uri.toString()
    // This is a case-insensitive substring match on the whole URI string, so .../clip.MP4 matches
    // .mp4. A URI with no such extension or video/ marker is shown as an image.
    val isVideo = uriString.contains(".mp4", true) ||
                  uriString.contains(".mov", true) ||
                  uriString.contains(".avi", true) ||
                  uriString.contains("video/", true)

    // Keyed on uri, so each new URI builds a new player; non-video URIs get null and no player.
    val player = remember(uri) {
        if (isVideo) {
            ExoPlayer.Builder(context).build().apply {
                addListener(PlayerErrorListener())
                // If setup throws, the error is logged and the unprepared player is still
                // returned, so the video branch below still shows it.
                try {
                    val item = MediaItem.fromUri(uri)
                    setMediaItem(item)
                    repeatMode = Player.REPEAT_MODE_ONE
                    prepare()
                    playWhenReady = true
                } catch (e: Exception) {
                    Log.e("SimpleMediaViewer", "Error preparing player", e)
                }
            }
        } else null
    }

    // Keyed on the same uri as remember, so the old player is released when the URI changes and
    // when this composable leaves the composition.
    DisposableEffect(uri) {
        onDispose {
            player?.release()
        }
    }

    Box(modifier = Modifier.fillMaxSize().background(Color.Black).clickable(onClick = onClose), contentAlignment = Alignment.Center) {
        if (isVideo && player != null) {
            // update reassigns the player on each recomposition, so the view keeps the instance
            // remembered for the current URI.
            AndroidView({ PlayerView(it).apply { this.player = player } }, modifier = Modifier.fillMaxSize(), update = { it.player = player })
        } else {
            ShowImage(uri, modifier = Modifier.fillMaxSize())
        }

        IconButton(
            onClick = onClose,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 16.dp, end = 16.dp)
                .statusBarsPadding()
        ) {
            Icon(Icons.Default.Close, contentDescription = null)
        }
    }
}

@Composable
fun ShowImage(uri: Uri, modifier: Modifier) {
    val context = androidx.compose.ui.platform.LocalContext.current
    AsyncImage(
        model = ImageRequest.Builder(context).data(uri).crossfade(true).build(),
        contentDescription = null,
        modifier = modifier
    )
}
