// Joins app.icons.VisibilityOffIcon (an invented name) to Icons.Filled.VisibilityOff (material-icons-extended 1.7.6,
// androidx.compose.material.icons.filled.VisibilityOffKt): the password field's "hidden" toggle.
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.ui.graphics.vector.ImageVector

object VisibilityOffIcon {
    @JvmStatic
    fun get(): ImageVector = Icons.Filled.VisibilityOff
}
