// Joins S.l4_2 (R8 name of the class holding material3 progress indicators) to the served
// androidx.compose.material3.ProgressIndicatorKt:
//   a = indeterminate CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap)
//       (JVM CircularProgressIndicator-LxG7B9w) with composer, changed, default;
//   b = LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator)
//       (JVM LinearProgressIndicator-GJbTh5U) with composer, changed, default;
//   d = indeterminate LinearProgressIndicator(modifier) with its arguments in the order R8 left them
//       (gapSize, strokeCap, changed, color, trackColor, composer, modifier) and the constant `default`
//       (every argument but the modifier defaulted) dropped.
// Colours come packed in Long, Dp values as Float; StrokeCap as its index (Butt 0, Round 1, Square 2).
package S

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp

@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
object l4_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int,
        composer: Composer, changed: Int, default: Int
    ) {
        invokeComposable(composer) {
            CircularProgressIndicator(
                if (default and 0x1 != 0) Modifier else modifier ?: Modifier,
                if (default and 0x2 != 0) ProgressIndicatorDefaults.circularColor else packedColor(color),
                if (default and 0x4 != 0) ProgressIndicatorDefaults.CircularStrokeWidth else Dp(strokeWidth),
                if (default and 0x8 != 0) ProgressIndicatorDefaults.circularIndeterminateTrackColor else packedColor(trackColor),
                if (default and 0x10 != 0) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else strokeCapOf(strokeCap)
            )
        }
    }

    @JvmStatic
    fun b(
        progress: Function0<*>, modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float,
        drawStopIndicator: Any?, composer: Composer, changed: Int, default: Int
    ) {
        invokeComposable(composer) {
            val c = if (default and 0x4 != 0) ProgressIndicatorDefaults.linearColor else packedColor(color)
            val track = if (default and 0x8 != 0) ProgressIndicatorDefaults.linearTrackColor else packedColor(trackColor)
            val cap = if (default and 0x10 != 0) ProgressIndicatorDefaults.LinearStrokeCap else strokeCapOf(strokeCap)
            val gap = if (default and 0x20 != 0) ProgressIndicatorDefaults.LinearIndicatorTrackGapSize else Dp(gapSize)
            if (default and 0x40 != 0 || drawStopIndicator == null) {
                LinearProgressIndicator(
                    progress as () -> Float, if (default and 0x2 != 0) Modifier else modifier ?: Modifier,
                    c, track, cap, gap
                )
            } else {
                LinearProgressIndicator(
                    progress as () -> Float, if (default and 0x2 != 0) Modifier else modifier ?: Modifier,
                    c, track, cap, gap, drawStopIndicator as androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit
                )
            }
        }
    }

    @JvmStatic
    fun d(
        gapSize: Float, strokeCap: Int, changed: Int, color: Long, trackColor: Long, composer: Composer,
        modifier: Modifier?
    ) {
        invokeComposable(composer) { LinearProgressIndicator(modifier ?: Modifier) }
    }

    private fun strokeCapOf(index: Int): StrokeCap = when (index) {
        1 -> StrokeCap.Round
        2 -> StrokeCap.Square
        else -> StrokeCap.Butt
    }
}
