// Joins androidx.compose.foundation.layout.WindowInsetsPaddingKt (windowInsetsPadding), R8 name z.u0_2.
package z

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier

object u0_2 {
    /** a(modifier, insets) is windowInsetsPadding(insets). */
    @JvmStatic
    fun a(modifier: Modifier, insets: WindowInsets): Modifier = modifier.windowInsetsPadding(insets)
}
