/*
 * Same reset as the other offset task: a 300 ms tween of the value to zero, suspending until done.
 */
package app.mediaviewer

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal class AnimateOffsetResetSecond(private val scrollState: Animatable<Float, AnimationVector1D>) {
    suspend fun run() {
        scrollState.animateTo(0f, tween(300))
    }
}
