// Joins material.MaterialWidgets (an invented name) to the served material3 declarations it was named for, through
// the forwarders of S.a3: button(...) = Button (13 JVM arguments as called), divider(...) = HorizontalDivider.
package material

import S.a3
import S.colorValue
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object MaterialWidgets {
    @JvmStatic
    fun button(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, default: Int
    ) = a3.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
        composer, changed, default)

    @JvmStatic
    fun divider(modifier: Modifier?, thickness: Float, color: Any, composer: Composer, changed: Int, default: Int) =
        a3.i(modifier, thickness, colorValue(color), composer, changed, default)
}
