// Joins components.IconHolder (an invented name) to material-icons-extended 1.7.6 icons: description = the cache
// field behind Icons.Filled.Description; videoIcon() = Icons.Filled.VideoLibrary (the "视频" category card).
package components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.VideoLibrary
import androidx.compose.ui.graphics.vector.ImageVector

object IconHolder {
    @JvmStatic
    var description: ImageVector? = Icons.Filled.Description

    @JvmStatic
    fun videoIcon(): ImageVector = Icons.Filled.VideoLibrary
}
