/*
 * Hides the given sheet when launched. hide() suspends until the hide animation ends, so callers
 * launch this rather than wait on it.
 */
package app.baby

import androidx.compose.material3.SheetState
import S.*
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterial3Api::class)
class StateLoadCoroutine(
    val store: SheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        store.hide()
    }
}
