// Joins androidx.compose.foundation.layout.LimitInsets (WindowInsets.only(sides)), R8 name z.a0_2.
package z

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only

/**
 * a0_2(insets, sides) is insets.only(sides). sides comes as the packed WindowInsetsSides value
 * (Start 9, End 6, Top 16, Bottom 32), whose constructor is not public; it is put together from the
 * public sides.
 */
fun a0_2(insets: WindowInsets, sides: Int): WindowInsets {
    val parts = listOf(9 to WindowInsetsSides.Start, 6 to WindowInsetsSides.End,
        16 to WindowInsetsSides.Top, 32 to WindowInsetsSides.Bottom)
        .filter { (bits, _) -> sides and bits == bits }
        .map { it.second }
    return insets.only(parts.reduce { all, side -> all + side })
}
