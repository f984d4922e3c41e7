package apptheme

import S.invokeComposable
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.theme.accentColor

/**
 * The app theme as ContentLambda calls it, with the composer it is given: theme(changed, composer, content, darkTheme)
 * draws content in Material 3 with the app's scheme, accentColor is the tree's app.theme.accentColor, and the sleep
 * figure's colours sit beside the other care figures' Material 300 tones (blue, orange, green), lighter in the dark.
 */
object AppTheme {
    @JvmField
    val COLOR_SCHEME: ColorScheme = lightColorScheme()

    @JvmField
    val LIGHT_SLEEP_COLOR: Long = Color(0xFF9575CD).value.toLong()

    @JvmField
    val DARK_SLEEP_COLOR: Long = Color(0xFFB39DDB).value.toLong()

    @JvmStatic
    fun accentColor(composer: Composer): Long = invokeComposable(composer) { accentColor() }.value.toLong()

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun theme(changed: Int, composer: Composer, content: Any, darkTheme: Boolean) = invokeComposable(composer) {
        MaterialTheme(colorScheme = if (darkTheme) darkColorScheme() else COLOR_SCHEME) {
            (content as Function2<Composer, Int, Any?>).invoke(currentComposer, 1)
        }
    }
}
