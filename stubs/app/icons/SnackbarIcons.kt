// Forwards to androidx.compose.material.icons.Icons (material-icons-extended 1.7.6) under the invented name
// app.icons.SnackbarIcons: the cached icon of the "fast photo mode" snackbar (app.recorder.DispatchLambda kind 23).
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FlashOn
import androidx.compose.ui.graphics.vector.ImageVector

object SnackbarIcons {
    fun quickMode(): ImageVector = Icons.Filled.FlashOn
}
