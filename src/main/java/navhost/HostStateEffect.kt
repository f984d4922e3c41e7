package navhost

import androidx.compose.runtime.snapshotFlow
import appstate.HostState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Effect block of AppNavigation keyed on its HostState: once the record id is cleared the overlay
 * is hidden, so a later id does not reopen a stale overlay. The second constructor argument is the
 * completion slot of a coroutine block and is passed as null.
 */
class HostStateEffect(
    private val hostState: HostState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { hostState.id.value }.collect { id ->
            if (id == null) hostState.isVisible = false
        }
    }
}
