// Joins widgets.ComposeTheme (an invented name) to the served material-icons-core 1.7.6 getter it was called for:
// getIcon() = Icons.Filled.ArrowBack, the back arrow of the page arrows in app/diary/page/ArrowIconContent (variant 0;
// every other variant draws Filled.ArrowForward, so variant 0 is its pair).
package widgets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

object ComposeTheme {
    @Suppress("DEPRECATION")
    @JvmStatic
    fun getIcon(): ImageVector = Icons.Filled.ArrowBack
}
