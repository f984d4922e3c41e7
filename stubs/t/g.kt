// Joins t.g to androidx.compose.animation.core.AnimateAsStateKt: a = animateDpAsState, b = animateFloatAsState
// (names in order), called with the caller's composer and R8's default mask (a: bit 3 finishedListener;
// b: bit 2 visibilityThreshold, bit 4 finishedListener). Dp comes as its Float. Each runs the real composable
// with the given composer, the way the runtime invokes a composable lambda.
package t

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object g {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun a(targetValue: Float, animationSpec: AnimationSpec<Dp>, label: String, composer: Composer, changed: Int, mask: Int): State<Dp> {
        val block: @Composable () -> State<Dp> = {
            animateDpAsState(targetValue.dp, animationSpec, label)
        }
        return (block as Function2<Composer, Int, State<Dp>>).invoke(composer, 0)
    }

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun b(targetValue: Float, animationSpec: AnimationSpec<Float>, label: String, composer: Composer, changed: Int, mask: Int): State<Float> {
        val block: @Composable () -> State<Float> = {
            animateFloatAsState(targetValue, animationSpec, label = label)
        }
        return (block as Function2<Composer, Int, State<Float>>).invoke(composer, 0)
    }
}
