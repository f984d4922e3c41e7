// Joins app.icons.VisibilityIcon (an invented name) to Icons.Filled.Visibility (material-icons-extended 1.7.6,
// androidx.compose.material.icons.filled.VisibilityKt): the password field's "shown" toggle.
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.ui.graphics.vector.ImageVector

object VisibilityIcon {
    @JvmStatic
    fun get(): ImageVector = Icons.Filled.Visibility
}
