// Joins t.d_2 to androidx.compose.animation.core.AnimationSpecKt (r = tween with R8's default mask: bit 0
// durationMillis, bit 1 delayMillis, bit 2 easing take the real defaults).
package t

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

object d_2 {
    /** tween(durationMillis) with the other defaults, as the pager scroll uses it. */
    @JvmStatic
    fun r(durationMillis: Int): TweenSpec<Float> = tween(durationMillis)

    @JvmStatic
    fun <T> r(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<T> = tween(
        if (mask and 1 != 0) 300 else durationMillis,
        if (mask and 2 != 0) 0 else delayMillis,
        if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
    )
}
