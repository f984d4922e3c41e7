// Joins theme.DarkTheme (an invented name) to the served isSystemInDarkTheme (foundation DarkThemeKt 1.7.6):
// isSystemDark(composer) is isSystemInDarkTheme() read with the given composer.
package theme

import S.invokeComposable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composer

object DarkTheme {
    @JvmStatic
    fun isSystemDark(composer: Composer): Boolean = invokeComposable(composer) { isSystemInDarkTheme() }
}
