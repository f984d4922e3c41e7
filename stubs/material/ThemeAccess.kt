// Joins material.ThemeAccess (an invented name) to the served material3 declarations it was named for, through the
// forwarders of S.a3: colors(composer) = MaterialTheme.colorScheme, typography(composer) = MaterialTheme.typography,
// divider(...) = HorizontalDivider(modifier, thickness, color) with composer, changed, default.
package material

import S.a3
import S.colorValue
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ThemeAccess {
    @JvmStatic
    fun colors(composer: Composer): ColorScheme = a3.v(composer)

    @JvmStatic
    fun typography(composer: Composer): Typography = a3.y(composer)

    @JvmStatic
    fun divider(modifier: Modifier?, thickness: Float, color: Any, composer: Composer, changed: Int, default: Int) =
        a3.i(modifier, thickness, colorValue(color), composer, changed, default)
}
