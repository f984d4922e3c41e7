// Joins S.M_2 (R8 name of material3 ButtonDefaults) to the served object androidx.compose.material3.ButtonDefaults:
//   a(containerColor, contentColor, composer, default) = buttonColors(containerColor, contentColor),
//   f(containerColor, contentColor, composer, default) = textButtonColors(containerColor, contentColor);
// R8 dropped the two disabled colours (always defaulted) and the constant changed. Colours come packed in Long.
package S

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object M_2 {
    /** ButtonDefaults.ContentPadding (the field R8 left beside buttonColors; a field, as Java reads it: S.M_2.a) */
    @JvmField
    val a: PaddingValues = ButtonDefaults.ContentPadding

    @JvmStatic
    fun a(containerColor: Long, contentColor: Long, composer: Composer, default: Int): ButtonColors =
        invokeComposable(composer) {
            val defaults = ButtonDefaults.buttonColors()
            defaults.copy(
                containerColor = if (default and 0x1 != 0) Color.Unspecified else packedColor(containerColor),
                contentColor = if (default and 0x2 != 0) Color.Unspecified else packedColor(contentColor)
            )
        }

    @JvmStatic
    fun f(containerColor: Long, contentColor: Long, composer: Composer, default: Int): ButtonColors =
        invokeComposable(composer) {
            val defaults = ButtonDefaults.textButtonColors()
            defaults.copy(
                containerColor = if (default and 0x1 != 0) Color.Unspecified else packedColor(containerColor),
                contentColor = if (default and 0x2 != 0) Color.Unspecified else packedColor(contentColor)
            )
        }
}
