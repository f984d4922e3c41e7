// Joins S.M2_2 (R8 name of the class holding material3 ListItem) to the served androidx.compose.material3.ListItemKt:
// M2_2.a(...) is ListItem(headlineContent, modifier, overlineContent, supportingContent, leadingContent,
// trailingContent, colors, tonalElevation, shadowElevation) (JVM ListItem-HXNGIdc, material3 1.3.1) with composer,
// changed, default as called. Dp values come as Float; a set `default` bit stands for the real default.
// Caller: app/solnodor/ui/ScreenLambda.kt (the player's option sheet).
package S

import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Suppress("UNCHECKED_CAST")
object M2_2 {
    @JvmStatic
    fun a(
        headlineContent: Any, modifier: Modifier?, overlineContent: Any?, supportingContent: Any?, leadingContent: Any?,
        trailingContent: Any?, colors: ListItemColors?, tonalElevation: Float, shadowElevation: Float,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, default: Int
    ) {
        invokeComposable(composer) {
            ListItem(
                headlineContent as @Composable () -> Unit,
                if (default and 0x2 != 0) Modifier else modifier ?: Modifier,
                if (default and 0x4 != 0) null else overlineContent as (@Composable () -> Unit)?,
                if (default and 0x8 != 0) null else supportingContent as (@Composable () -> Unit)?,
                if (default and 0x10 != 0) null else leadingContent as (@Composable () -> Unit)?,
                if (default and 0x20 != 0) null else trailingContent as (@Composable () -> Unit)?,
                if (default and 0x40 != 0 || colors == null) ListItemDefaults.colors() else colors,
                if (default and 0x80 != 0) ListItemDefaults.Elevation else Dp(tonalElevation),
                if (default and 0x100 != 0) ListItemDefaults.Elevation else Dp(shadowElevation)
            )
        }
    }
}
