// Joins S.C2_2 (R8 name of the class holding material3 Icon) to the served androidx.compose.material3.IconKt:
// C2_2.a(...) is Icon(ImageVector, contentDescription, modifier, tint) (JVM Icon-ww6aTOc) with the arguments in
// the order R8 left them: changed, default, tint, composer, modifier, contentDescription, imageVector.
// `default` bit 2 = modifier, bit 3 = tint, as in the real Icon; the tint comes packed in a Long.
package S

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

object C2_2 {
    @JvmStatic
    fun a(
        changed: Int,
        default: Int,
        tint: Long,
        composer: Composer,
        modifier: Modifier?,
        contentDescription: String?,
        imageVector: ImageVector
    ) {
        invokeComposable(composer) {
            Icon(
                imageVector,
                contentDescription,
                if (default and 0x4 != 0) Modifier else modifier ?: Modifier,
                if (default and 0x8 != 0) LocalContentColor.current else packedColor(tint)
            )
        }
    }
}
