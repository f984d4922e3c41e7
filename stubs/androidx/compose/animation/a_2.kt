// Joins androidx.compose.animation.a_2 to androidx.compose.animation.AnimatedVisibilityKt (d = AnimatedVisibility
// with a Boolean, R8's default mask: bit 1 modifier, bit 2 enter, bit 3 exit, bit 4 label), run with the
// caller's composer the way the runtime invokes a composable lambda.
package androidx.compose.animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import S.uncheckedContent

object a_2 {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun d(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: Any, composer: Composer, changed: Int, mask: Int,
    ) {
        val body = uncheckedContent<@Composable AnimatedVisibilityScope.() -> Unit>(content)
        val block: @Composable () -> Unit = {
            AnimatedVisibility(
                visible,
                if (mask and 2 != 0 || modifier == null) Modifier else modifier,
                if (mask and 4 != 0 || enter == null) fadeIn() + expandIn() else enter,
                if (mask and 8 != 0 || exit == null) shrinkOut() + fadeOut() else exit,
                if (mask and 16 != 0 || label == null) "AnimatedVisibility" else label,
                body,
            )
        }
        (block as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
