// Joins s.z_2 to androidx.compose.animation.EnterExitTransitionKt (names in order among those used:
// b expandVertically, c fadeIn, d fadeOut), each with R8's default mask; EnterTransition.a = plus.
package s

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize
import androidx.compose.animation.core.VisibilityThreshold

object z_2 {
    /**
     * Mask bit 1 here gives a spring at the default StiffnessMedium, unlike expandVertically's own
     * default spec, which uses Spring.StiffnessMediumLow.
     */
    @JvmStatic
    fun b(animationSpec: FiniteAnimationSpec<IntSize>?, expandFrom: Alignment.Vertical, mask: Int): EnterTransition =
        expandVertically(
            if (mask and 1 != 0 || animationSpec == null) spring(visibilityThreshold = IntSize.VisibilityThreshold) else animationSpec,
            if (mask and 2 != 0) Alignment.Bottom else expandFrom,
        )

    @JvmStatic
    fun c(animationSpec: FiniteAnimationSpec<Float>?, initialAlpha: Float, mask: Int): EnterTransition =
        fadeIn(
            if (mask and 1 != 0 || animationSpec == null) spring(stiffness = 1500f) else animationSpec,
            if (mask and 2 != 0) 0f else initialAlpha,
        )

    @JvmStatic
    fun d(animationSpec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition =
        fadeOut(if (mask and 1 != 0 || animationSpec == null) spring(stiffness = 1500f) else animationSpec)
}

fun EnterTransition.a(other: EnterTransition): EnterTransition = this + other
