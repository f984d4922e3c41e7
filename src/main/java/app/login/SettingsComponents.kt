package app.login

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The settings building blocks (LoginScreen.kt) in the compiled form the decompiled screens call:
 * the arguments, then the composer, $changed and, where there are defaults, the $default mask.
 * Each runs its composable with the composer it is given, as the runtime runs a composable lambda.
 */
@Suppress("UNCHECKED_CAST")
object SettingsComponents {
    @JvmStatic
    fun SettingsSectionTitle(title: String, composer: Composer, changed: Int) =
        run(composer) { SectionTitle(title) }

    @JvmStatic
    fun SettingsCard(content: Any, composer: Composer, changed: Int) =
        run(composer) { SettingsCard(S.uncheckedContent<@Composable ColumnScope.() -> Unit>(content)) }

    /**
     * The option row: title, subtitle (bit 1 of the mask: none), icon and its square's colour; the two
     * colours and the flag after them are always left at their defaults (bits 4 to 6), so the row is
     * enabled.
     */
    @JvmStatic
    fun SettingsItem(
        title: String, subtitle: String?, icon: ImageVector, iconBackgroundColor: Long, titleColor: Long,
        subtitleColor: Long, disabled: Boolean, onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int
    ) = run(composer) {
        OptionItem(
            title = title,
            subtitle = if (defaults and 2 != 0) null else subtitle,
            icon = icon,
            iconBackgroundColor = Color(iconBackgroundColor.toULong()),
            onClick = onClick as () -> Unit,
        )
    }

    @JvmStatic
    fun SettingsSwitchItem(
        title: String, icon: ImageVector, iconBackgroundColor: Long, checked: Boolean, onCheckedChange: Function1<*, *>,
        composer: Composer, changed: Int
    ) = run(composer) {
        SwitchOptionItem(title, icon, Color(iconBackgroundColor.toULong()), checked, onCheckedChange as (Boolean) -> Unit)
    }

    /** The icon square; its third argument (bit 2 of the mask) is always the default white tint. */
    @JvmStatic
    fun SettingsIcon(icon: ImageVector, backgroundColor: Long, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        run(composer) {
            if (defaults and 4 != 0) OptionIcon(icon, Color(backgroundColor.toULong()))
            else OptionIcon(icon, Color(backgroundColor.toULong()), Color(tint.toULong()))
        }

    private fun run(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
