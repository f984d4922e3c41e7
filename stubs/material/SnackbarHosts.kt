// Joins material.SnackbarHosts (an invented name) to the served material3 SnackbarHost (SnackbarHostKt), through the
// forwarder S.a3.m: host(hostState, modifier, snackbar, default, composer, changed); null stands for the default.
package material

import S.a3
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object SnackbarHosts {
    @JvmStatic
    fun host(
        hostState: androidx.compose.material3.SnackbarHostState, modifier: Modifier?, snackbar: Any?, default: Int,
        composer: Composer, changed: Int
    ) = a3.m(hostState, modifier, snackbar, composer, changed)
}
