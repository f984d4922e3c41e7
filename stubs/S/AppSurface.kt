// Joins S.AppSurface (an invented name) to the served material3 Surface (androidx.compose.material3.SurfaceKt),
// through the forwarder S.u5_2.a: surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation,
// border, content, composer, changed, default). The colour comes packed in a Long or, read from a real ColorScheme
// property, as a Color.
package S

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object AppSurface {
    @JvmStatic
    fun surface(
        modifier: Modifier?, shape: Shape?, color: Any, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, border: BorderStroke?, content: Any, composer: Composer, changed: Int, default: Int
    ) = u5_2.a(modifier, shape, colorValue(color), contentColor, tonalElevation, shadowElevation, border, content,
        composer, changed, default)
}
