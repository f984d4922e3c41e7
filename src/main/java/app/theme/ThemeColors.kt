package app.theme

import S.invokeComposable
import androidx.compose.runtime.Composer

/**
 * The theme colours as the compiled callers read them, with the composer they are given:
 * iconTint(composer) is the tree's theme.iconTint() (a section icon's tint, the app's accent colour),
 * as a packed colour value (app/diary/stats ComposableSingletons kind 16, GroupedRecordsContent).
 */
object ThemeColors {
    @JvmStatic
    fun iconTint(composer: Composer): Long = invokeComposable(composer) { theme.iconTint() }.value.toLong()
}
