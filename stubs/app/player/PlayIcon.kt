// Joins app.player.PlayIcon (an invented name) to Icons.Filled.PlayArrow (material-icons-core 1.7.6,
// androidx.compose.material.icons.filled.PlayArrowKt), the play half of the toggle whose pause half is
// Icons.Filled.Pause (android.support.v4.media.session.b_2.t()).
package app.player

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.ui.graphics.vector.ImageVector

object PlayIcon {
    @JvmStatic
    fun get(): ImageVector = Icons.Filled.PlayArrow
}
