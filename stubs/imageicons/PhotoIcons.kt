// Joins imageicons.PhotoIcons (an invented name) to material-icons 1.7.6: photoIcon() = Icons.Filled.Photo (the
// "照片" category card).
package imageicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Photo
import androidx.compose.ui.graphics.vector.ImageVector

object PhotoIcons {
    @JvmStatic
    fun photoIcon(): ImageVector = Icons.Filled.Photo
}
