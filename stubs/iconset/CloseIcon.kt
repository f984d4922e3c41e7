// Joins iconset.CloseIcon (an invented name for a cached icon field) to material-icons 1.7.6: vector() = Icons.Filled.Close
// (ConfirmDialogContent's close button, described "关闭").
package iconset

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

object CloseIcon {
    @JvmStatic
    fun vector(): ImageVector = Icons.Filled.Close
}
