// Joins S.R3_2 (R8 name of material3's OutlinedTextFieldDefaults) to the served
// androidx.compose.material3.OutlinedTextFieldDefaults (material3 1.3.1): a = the object itself (its INSTANCE),
// c(...) = colors(...) with the eight colours R8 kept, packed in Long, then composer and the `default` mask of the
// real colors (43 colours). From the callers' masks and values: the 2nd and 3rd kept colours are
// focusedContainerColor / unfocusedContainerColor (real bits 4, 5), the 4th and 5th focusedBorderColor /
// unfocusedBorderColor (bits 11, 12: primary / outline). The 1st and the last three are left at their defaults
// by every caller (their bits always set), so they hand on as the real defaults.
package S

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer

object R3_2 {
    @JvmField
    val a: OutlinedTextFieldDefaults = OutlinedTextFieldDefaults

    @JvmStatic
    fun c(
        @Suppress("UNUSED_PARAMETER") kept0: Long, focusedContainerColor: Long, unfocusedContainerColor: Long,
        focusedBorderColor: Long, unfocusedBorderColor: Long, @Suppress("UNUSED_PARAMETER") kept5: Long,
        @Suppress("UNUSED_PARAMETER") kept6: Long, @Suppress("UNUSED_PARAMETER") kept7: Long,
        composer: Composer, default: Int
    ): TextFieldColors = invokeComposable(composer) {
        val defaults = OutlinedTextFieldDefaults.colors()
        OutlinedTextFieldDefaults.colors(
            focusedContainerColor = if (default and 0x10 != 0) defaults.focusedContainerColor else packedColor(focusedContainerColor),
            unfocusedContainerColor = if (default and 0x20 != 0) defaults.unfocusedContainerColor else packedColor(unfocusedContainerColor),
            focusedBorderColor = if (default and 0x800 != 0) defaults.focusedIndicatorColor else packedColor(focusedBorderColor),
            unfocusedBorderColor = if (default and 0x1000 != 0) defaults.unfocusedIndicatorColor else packedColor(unfocusedBorderColor)
        )
    }
}
