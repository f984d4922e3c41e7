// Joins app.icons.PauseIconCache (an invented name) to material-icons-extended 1.7.6: roundedPause = the cache field
// behind Icons.Rounded.Pause (androidx.compose.material.icons.rounded.PauseKt).
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Pause
import androidx.compose.ui.graphics.vector.ImageVector

object PauseIconCache {
    @JvmStatic
    var roundedPause: ImageVector? = Icons.Rounded.Pause
}
