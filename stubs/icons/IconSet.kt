// Joins icons.IconSet (an invented name) to material-icons 1.7.6: play() = Icons.Filled.PlayArrow (the icon of the
// slideshow's "继续播放"/"开始播放" buttons).
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.ui.graphics.vector.ImageVector

object IconSet {
    @JvmStatic
    fun play(): ImageVector = Icons.Filled.PlayArrow
}
