// Joins N2.e_2, a class R8 merged from material-icons-core/-extended 1.7.6 (and other libraries), to the
// served icon getters it holds (androidx.compose.material.icons.Icons.*). A field is the private cache behind
// the public getter (the first commit builds the icon from the library's path data and stores it there when
// it reads null): it reads as the real getter, which caches the vector itself, so the store is not needed.
// Which icon each member is: for a field, the name its builder gives; for a getter, from its callers.
// Members that are not icons belong to the joins of their own libraries.
package N2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.*
import androidx.compose.material.icons.filled.*
import androidx.compose.material.icons.outlined.*
import androidx.compose.material.icons.rounded.*
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.draw.shadow

object e_2 {
    /** Icons.Filled.AddCircle (builder "Filled.AddCircle") */
    @JvmStatic
    var d_3: ImageVector?
        get() = Icons.Filled.AddCircle
        set(@Suppress("UNUSED_PARAMETER") value) {}

    /** Icons.Rounded.AutoAwesome (builder "Rounded.AutoAwesome") */
    @JvmStatic
    var j: ImageVector?
        get() = Icons.Rounded.AutoAwesome
        set(@Suppress("UNUSED_PARAMETER") value) {}

    /** Not an icon: androidx.compose.ui.draw.ShadowKt's Modifier.shadow(elevation, shape, clip, ambientColor,
     *  spotColor) (ui 1.7.6) as R8 left it: clip dropped (always its default, elevation > 0), elevation in dp,
     *  colours as packed Longs, then the default mask (bit 0 elevation, 1 shape, 2 clip, 3 ambientColor,
     *  4 spotColor). */
    @JvmStatic
    fun N(
        modifier: androidx.compose.ui.Modifier, elevation: Int, shape: androidx.compose.ui.graphics.Shape,
        ambientColor: Long, spotColor: Long, default: Int
    ): androidx.compose.ui.Modifier {
        val dp = androidx.compose.ui.unit.Dp(if (default and 1 != 0) 0f else elevation.toFloat())
        val resolvedShape = if (default and 2 != 0) androidx.compose.ui.graphics.RectangleShape else shape
        val ambient = if (default and 8 != 0) androidx.compose.ui.graphics.DefaultShadowColor
            else androidx.compose.ui.graphics.Color(ambientColor.toULong())
        val spot = if (default and 16 != 0) androidx.compose.ui.graphics.DefaultShadowColor
            else androidx.compose.ui.graphics.Color(spotColor.toULong())
        return modifier.shadow(dp, resolvedShape, dp > androidx.compose.ui.unit.Dp(0f), ambient, spot)
    }

    /** Icons.Filled.MonitorWeight (the stats add-menu's weight record icon, beside the height ruler) */
    @JvmStatic
    fun A(): ImageVector = Icons.Filled.MonitorWeight

    /** Icons.Filled.Check (the 16-unit "已选择" tick on a selected item, MediaPickerContent variant 6) */
    @JvmStatic
    fun z(): ImageVector = Icons.Filled.Check
}
