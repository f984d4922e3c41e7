// Joins util.DropIcons (an invented name) to material-icons-extended 1.7.6: waterDrop = the cache field behind
// Icons.Filled.WaterDrop.
package util

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.WaterDrop
import androidx.compose.ui.graphics.vector.ImageVector

object DropIcons {
    @JvmStatic
    var waterDrop: ImageVector? = Icons.Filled.WaterDrop
}
