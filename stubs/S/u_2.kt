// Joins S.u_2 to material3 1.3.1's DropdownMenu (AndroidMenu_androidKt; R8 name u_2, member a): DropdownMenu(expanded,
// onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation, shadowElevation,
// border, content) with the composer, changed, changed1 and default it is called with. A set `default` bit stands for the
// real default of that parameter; offset comes as the packed DpOffset (x and y Dp floats in the high and low 32 bits),
// colours packed in Long, elevations as Float Dp values.
package S

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.window.PopupProperties

object u_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(
        expanded: Boolean, onDismissRequest: Function0<*>, modifier: Modifier?, offset: Long, scrollState: ScrollState?,
        properties: PopupProperties?, shape: Shape?, containerColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Any, composer: Composer, changed: Int, changed1: Int, default: Int
    ) {
        invokeComposable(composer) {
            DropdownMenu(
                expanded,
                onDismissRequest as () -> Unit,
                if (default and 0x4 != 0) Modifier else modifier ?: Modifier,
                if (default and 0x8 != 0) DpOffset(Dp(0f), Dp(0f))
                else DpOffset(Dp(Float.fromBits((offset ushr 32).toInt())), Dp(Float.fromBits(offset.toInt()))),
                if (default and 0x10 != 0 || scrollState == null) rememberScrollState() else scrollState,
                if (default and 0x20 != 0 || properties == null) PopupProperties(focusable = true) else properties,
                if (default and 0x40 != 0 || shape == null) MenuDefaults.shape else shape,
                if (default and 0x80 != 0) MenuDefaults.containerColor else packedColor(containerColor),
                if (default and 0x100 != 0) MenuDefaults.TonalElevation else Dp(tonalElevation),
                if (default and 0x200 != 0) MenuDefaults.ShadowElevation else Dp(shadowElevation),
                if (default and 0x400 != 0) null else border,
                uncheckedContent<@Composable ColumnScope.() -> Unit>(content)
            )
        }
    }
}
