// Joins icons.AnimatedPageContent.cachedIcon (an invented name) to the cache behind the served material-icons-core
// 1.7.6 getter Icons.Filled.ArrowForward (its builder name "Filled.ArrowForward" in app/diary/page/ArrowIconContent):
// it reads as the real getter, which caches the vector itself, so the first commit's store is not needed.
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.ui.graphics.vector.ImageVector

object AnimatedPageContent {
    @Suppress("DEPRECATION")
    @JvmField
    var cachedIcon: ImageVector? = Icons.Filled.ArrowForward
}
