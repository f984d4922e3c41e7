/*
 * Animates alpha to fully opaque over a 400 ms tween.
 */
package app.mediaviewer

suspend fun fadeInCoroutine(alpha: androidx.compose.animation.core.Animatable<Float, *>) {
    alpha.animateTo(1f, androidx.compose.animation.core.tween(400))
}
