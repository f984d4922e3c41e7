// Joins S.f5 to the served class androidx.compose.material3.SnackbarHostState (material3 1.3.1).
// b(message) = showSnackbar(message) with the other arguments at their defaults.
package S

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult

typealias f5 = SnackbarHostState

/** showSnackbar(message) */
suspend fun SnackbarHostState.b(message: String): SnackbarResult = showSnackbar(message)
