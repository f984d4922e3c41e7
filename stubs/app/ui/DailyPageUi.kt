// Forwards to androidx.compose.material.icons.Icons (material-icons-core 1.7.6) under the invented name
// app.ui.DailyPageUi: the cached [+] icon of the "panel mode" snackbar (app.recorder.DispatchLambda kind 23).
package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.graphics.vector.ImageVector

object DailyPageUi {
    val addIcon: ImageVector get() = Icons.Filled.Add
}
