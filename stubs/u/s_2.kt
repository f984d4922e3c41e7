// Joins androidx.compose.foundation.BorderKt (border(width, color, shape)), R8 name u.s_2 (R8 merged the settings screen's own composables c, d, e, f, g into the same class).
package u

import androidx.compose.foundation.border
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.login.SettingsComponents

/**
 * The settings screen's composables (d section title, c card, e option row, f switch row, g icon
 * square) are app code; they hand on to app.login.SettingsComponents.
 */
object s_2 {
    /** border(width.dp, Color(color), shape). */
    @JvmStatic
    fun i(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)

    @JvmStatic
    fun d(title: String, composer: Composer, changed: Int) = SettingsComponents.SettingsSectionTitle(title, composer, changed)

    @JvmStatic
    fun c(content: Any, composer: Composer, changed: Int) = SettingsComponents.SettingsCard(content, composer, changed)

    @JvmStatic
    fun e(
        title: String, subtitle: String?, icon: ImageVector, iconBackgroundColor: Long, titleColor: Long,
        subtitleColor: Long, disabled: Boolean, onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int
    ) = SettingsComponents.SettingsItem(
        title, subtitle, icon, iconBackgroundColor, titleColor, subtitleColor, disabled, onClick, composer, changed, defaults
    )

    @JvmStatic
    fun f(
        title: String, icon: ImageVector, iconBackgroundColor: Long, checked: Boolean, onCheckedChange: Function1<*, *>,
        composer: Composer, changed: Int
    ) = SettingsComponents.SettingsSwitchItem(title, icon, iconBackgroundColor, checked, onCheckedChange, composer, changed)

    @JvmStatic
    fun g(icon: ImageVector, backgroundColor: Long, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        SettingsComponents.SettingsIcon(icon, backgroundColor, tint, composer, changed, defaults)
}
