// Joins icons.AlbumIcons (an invented name) to material-icons 1.7.6: photoLibraryIcon() = Icons.Filled.PhotoLibrary (the "从相册选择" attachment option's icon in app/editor/MediaSheetLambda).
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.ui.graphics.vector.ImageVector

object AlbumIcons {
    @JvmStatic
    fun photoLibraryIcon(): ImageVector = Icons.Filled.PhotoLibrary
}
