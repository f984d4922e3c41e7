/*
 * Produces, for one shared ExoPlayer, either a PlayerDisposer or a full-size PlayerView, chosen by
 * the fixed viewType. Types 0, 2 and 4 ignore the argument and return a PlayerDisposer tagged 0, 1
 * or 2. Types 1 and 3, and any other value, cast the argument to Context and build a view bound to
 * that same player.
 */
package app.solnodor.ui

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView

class PlayerViewFactory(
    val player: ExoPlayer,
    val viewType: Int
) : (Any?) -> Any? {
    override fun invoke(disposableEffect: Any?): Any? = when (viewType) {
        0 -> PlayerDisposer(player, 0)
        1 -> {
            val context = disposableEffect as Context
            PlayerView(context).also { view ->
                view.player = player
                // Controls stay hidden, and FIT scales the video to fit inside the view with its
                // aspect ratio kept, which leaves bars where the shapes differ.
                view.useController = false
                view.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                view.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        }
        2 -> PlayerDisposer(player, 1)
        3 -> {
            val context = disposableEffect as Context
            PlayerView(context).also { view ->
                view.player = player
                view.useController = false
                view.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                view.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        }
        4 -> PlayerDisposer(player, 2)
        else -> {
            val context = disposableEffect as Context
            PlayerView(context).also { view ->
                view.player = player
                view.useController = true
                view.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        }
    }
}
