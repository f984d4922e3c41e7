package app.diary.ui

import androidx.compose.ui.input.pointer.PointerInputScope
import app.solnodor.ui.ActionDispatcher
import gestures.TapGestureDetector
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Hands the scope to the gesture detector and suspends until it completes. */
suspend fun ArrangeSyncEffect(scope: PointerInputScope) {
    // detect may finish at once or resume the continuation later. Either way its result becomes
    // this call's result.
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        TapGestureDetector.detect(scope, null, null, ActionDispatcher(0), continuation, 7)
    }
}
