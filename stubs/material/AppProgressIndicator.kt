// Joins material.AppProgressIndicator (an invented name) to the served material3 ProgressIndicatorKt through the
// forwarders of S.l4_2: linear = LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize,
// drawStopIndicator) with composer, changed, default (S.l4_2.b).
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object AppProgressIndicator {
    @JvmStatic
    fun linear(
        progress: Function0<*>, modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float,
        drawStopIndicator: Any?, composer: Composer, changed: Int, default: Int
    ) = S.l4_2.b(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator, composer, changed, default)
}
