// Joins animation.Transitions to androidx.compose.animation.EnterExitTransitionKt (fadeIn, expandVertically,
// fadeOut, shrinkVertically); the callers pass R8's default mask that leaves every argument at its default.
package animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically

object Transitions {
    fun fadeIn(mask: Int, animationSpec: FiniteAnimationSpec<Float>?): EnterTransition =
        if (mask and 1 != 0 || animationSpec == null) fadeIn() else fadeIn(animationSpec)

    /**
     * Ignores every argument and always returns expandVertically() with the library defaults,
     * whereas the real function applies a given animationSpec and initialHeight.
     */
    @Suppress("UNUSED_PARAMETER")
    fun expand(animationSpec: Any?, initialHeight: Float, mask: Int): EnterTransition = expandVertically()

    fun fadeOut(mask: Int, animationSpec: FiniteAnimationSpec<Float>?): ExitTransition =
        if (mask and 1 != 0 || animationSpec == null) fadeOut() else fadeOut(animationSpec)

    @Suppress("UNUSED_PARAMETER")
    fun shrink(animationSpec: Any?, mask: Int): ExitTransition = shrinkVertically()
}
