// Joins androidx.compose.foundation.gestures.TapGestureDetectorKt (detectTapGestures), R8 name w.k1_2.
@file:Suppress("UNCHECKED_CAST")

package w

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * d is detectTapGestures with R8's parameter order: onLongPress, onDoubleTap, onTap (onPress was always
 * the default and dropped). The callers that pass a continuation give the $default mask too (bit 0
 * onDoubleTap, bit 1 onLongPress, bit 3 onTap) and get COROUTINE_SUSPENDED or the result back.
 */
object k1_2 {
    suspend fun d(scope: PointerInputScope, onLongPress: Function1<*, *>?, onDoubleTap: Function1<*, *>?, onTap: Function1<*, *>?) =
        scope.detectTapGestures(
            onDoubleTap = onDoubleTap as ((Offset) -> Unit)?,
            onLongPress = onLongPress as ((Offset) -> Unit)?,
            onTap = onTap as ((Offset) -> Unit)?
        )

    fun d(
        scope: PointerInputScope, onLongPress: Function1<*, *>?, onDoubleTap: Function1<*, *>?, onTap: Function1<*, *>?,
        continuation: Continuation<*>, mask: Int
    ): Any? = suspend {
        d(
            scope,
            if (mask and 2 != 0) null else onLongPress,
            if (mask and 1 != 0) null else onDoubleTap,
            if (mask and 8 != 0) null else onTap
        )
    }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
