/*
 * Plays a pulse on the shared scale Animatable, growing to 1.08 over 150 ms and settling to 1.0
 * over 200 ms, then calls onComplete. When disabled it returns at once without calling onComplete.
 */
package app.archive

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

/**
 * 脉冲缩放消失动画。
 */
internal class PulseScaleAnimation(
    private val enabled: Boolean,
    private val scaleAnimatable: Animatable<Float, AnimationVector1D>,
    private val onComplete: () -> Unit
) {
    suspend fun animate() {
        if (!enabled) return
        scaleAnimatable.animateTo(1.08f, tween(150))
        scaleAnimatable.animateTo(1.0f, tween(200))
        // Reached only after both steps finish, so cancellation during either animateTo skips the
        // callback.
        onComplete()
    }
}
