// Joins iconcache.IconCache (an invented name) to material-icons 1.7.6: settings = the cache field behind
// Icons.Rounded.Settings (app/archive/ActionButtonContent builds "Rounded.Settings" itself when the field is null).
package iconcache

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Settings
import androidx.compose.ui.graphics.vector.ImageVector

object IconCache {
    @JvmStatic
    var settings: ImageVector? = Icons.Rounded.Settings
}
