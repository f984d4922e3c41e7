// Joins S.AppIcon (an invented name) to the served material3 Icon(ImageVector) (androidx.compose.material3.IconKt,
// JVM Icon-ww6aTOc), through the same forwarder as S.C2_2: icon take the arguments in R8's order
// (changed, default, tint, composer, modifier, contentDescription, imageVector). The tint comes packed in a Long
// or, read from a real ColorScheme property, as a Color.
package S

import S.C2_2
import S.colorValue
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

object AppIcon {
    @JvmStatic
    fun icon(
        changed: Int, default: Int, tint: Any, composer: Composer, modifier: Modifier?, contentDescription: String?,
        imageVector: ImageVector
    ) = C2_2.a(changed, default, colorValue(tint), composer, modifier, contentDescription, imageVector)
}
