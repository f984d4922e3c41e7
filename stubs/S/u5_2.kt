// Joins S.u5_2 (R8 name of the class holding material3 Surface) to the served androidx.compose.material3.SurfaceKt:
//   a = Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content)
//       (JVM Surface-T9BRK9s) with composer, changed, default;
//   c = the clickable Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation,
//       border, interactionSource, content) (JVM Surface-o_FOJdg) with composer, changed1, default (R8 dropped the
//       constant changed).
// Colours come packed in Long, Dp values as Float; a set `default` bit stands for the real default.
package S

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

@Suppress("UNCHECKED_CAST")
object u5_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, border: BorderStroke?, content: Any, composer: Composer, changed: Int, default: Int
    ) {
        invokeComposable(composer) {
            val surfaceColor = if (default and 0x4 != 0) MaterialTheme.colorScheme.surface else packedColor(color)
            Surface(
                if (default and 0x1 != 0) Modifier else modifier ?: Modifier,
                if (default and 0x2 != 0 || shape == null) RectangleShape else shape,
                surfaceColor,
                if (default and 0x8 != 0) contentColorFor(surfaceColor) else packedColor(contentColor),
                if (default and 0x10 != 0) Dp(0f) else Dp(tonalElevation),
                if (default and 0x20 != 0) Dp(0f) else Dp(shadowElevation),
                if (default and 0x40 != 0) null else border,
                content as @Composable () -> Unit
            )
        }
    }

    @JvmStatic
    fun c(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, color: Long, contentColor: Long,
        tonalElevation: Float, shadowElevation: Float, border: BorderStroke?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed1: Int, default: Int
    ) {
        invokeComposable(composer) {
            val surfaceColor = if (default and 0x10 != 0) MaterialTheme.colorScheme.surface else packedColor(color)
            Surface(
                onClick as () -> Unit,
                if (default and 0x2 != 0) Modifier else modifier ?: Modifier,
                if (default and 0x4 != 0) true else enabled,
                if (default and 0x8 != 0 || shape == null) RectangleShape else shape,
                surfaceColor,
                if (default and 0x20 != 0) contentColorFor(surfaceColor) else packedColor(contentColor),
                if (default and 0x40 != 0) Dp(0f) else Dp(tonalElevation),
                if (default and 0x80 != 0) Dp(0f) else Dp(shadowElevation),
                if (default and 0x100 != 0) null else border,
                if (default and 0x200 != 0) null else interactionSource,
                content as @Composable () -> Unit
            )
        }
    }
}
