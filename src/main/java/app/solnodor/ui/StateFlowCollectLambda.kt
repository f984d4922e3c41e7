/*
 * Runs as a suspend handler over a PointerInputScope. It passes its start, success and error
 * callbacks and the enabled flag to one helper call, and it suspends until that call resumes the
 * continuation.
 */
package app.solnodor.ui

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import w.k1_2
import androidx.compose.ui.input.pointer.PointerInputScope

class StateFlowCollectLambda(
    val onStart: () -> Unit,
    val isEnabled: Boolean,
    val onSuccess: () -> Unit,
    val onError: () -> Unit,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        // If the block does not return the suspension marker, its value comes back at once and the
        // handler does not suspend.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            k1_2.d(scope, LoadMediaCoroutine(onStart, 0), null, SyncAnimationCallback(0, onSuccess, onError, isEnabled), continuation, 5)
        }
    }
}
