// Joins material.ProgressIndicators (an invented name) to the served material3 indeterminate CircularProgressIndicator
// (ProgressIndicatorKt), through the forwarder S.l4_2.a: circular(modifier, color, strokeWidth, trackColor, strokeCap,
// composer, changed, default).
package material

import S.l4_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ProgressIndicators {
    @JvmStatic
    fun circular(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int,
        composer: Composer, changed: Int, default: Int
    ) = l4_2.a(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, default)
}
