// Joins androidx.compose.foundation.gestures.TapGestureDetectorKt (detectTapGestures), invented name gestures.TapGestureDetector.
package gestures

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

/** detect is detectTapGestures in the form R8 left it, the same as w.k1_2.d (onLongPress, onDoubleTap, onTap, continuation, $default mask). */
object TapGestureDetector {
    fun detect(
        scope: PointerInputScope, onLongPress: Function1<*, *>?, onDoubleTap: Function1<*, *>?, onTap: Function1<*, *>?,
        continuation: Continuation<*>, mask: Int
    ): Any? = w.k1_2.d(scope, onLongPress, onDoubleTap, onTap, continuation, mask)
}
