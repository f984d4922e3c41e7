// Joins S.NotificationCollector (an invented name in R8's material3 package S) to the served
// androidx.compose.material3.SnackbarHostState (material3 1.3.1), also joined as S.f5: collect(message) =
// showSnackbar(message) with the other arguments at their defaults (the cart's error message is shown, then
// cleared). Caller: app/diary/ui/SubmitInputCoroutine.kt.
package S

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult

typealias NotificationCollector = SnackbarHostState

/** showSnackbar(message) */
suspend fun SnackbarHostState.collect(message: String): SnackbarResult = showSnackbar(message)
