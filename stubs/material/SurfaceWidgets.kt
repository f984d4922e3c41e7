// Joins material.SurfaceWidgets (an invented name) to the served material3 Surface (SurfaceKt), through the
// forwarder S.u5_2.a: surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content,
// composer, changed, default).
package material

import S.u5_2
import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object SurfaceWidgets {
    @JvmStatic
    fun surface(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, border: BorderStroke?, content: Any, composer: Composer, changed: Int, default: Int
    ) = u5_2.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer,
        changed, default)
}
