// Joins icons.WarningIcon (an invented name for a cached icon field) to material-icons 1.7.6: vector() = Icons.Filled.Warning
// (ConfirmDialogContent's "危险操作" row draws it in the error colour).
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.vector.ImageVector

object WarningIcon {
    @JvmStatic
    fun vector(): ImageVector = Icons.Filled.Warning
}
