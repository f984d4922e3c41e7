/*
 * Adapts one callback into a function that takes and returns Any?, with an integer kind choosing
 * the behaviour. Kind 0 reports a Coil image's pixel size once loading succeeds. Kind 1 passes a
 * Throwable through the callback and keeps the result only when the messages match. All other
 * kinds throttle Boolean values using the shared lastClickTime, so every throttling adapter
 * competes for the same timestamp.
 */
package app.diary.page

import androidx.compose.ui.unit.IntSize
import clicks.lastClickTime
import coil.compose.AsyncImagePainter


class CallbackAdapter(
    private val kind: Int,
    private val callback: (Any?) -> Any?
) : (Any?) -> Any? {
    /**
     * The casts are unchecked. A value of the wrong type throws a ClassCastException, except under
     * kind 1, where runCatching turns any failure into null.
     */
    override fun invoke(value: Any?): Any? { return when(kind) {
        0 -> {
            val state = value as AsyncImagePainter.State
            if (state is AsyncImagePainter.State.Success) {
                // Float sizes are truncated toward zero, so a painter of 1080.7 x 1920.0 is
                // reported as IntSize(1080, 1920).
                val size = state.painter.intrinsicSize
                callback(IntSize(size.width.toInt(), size.height.toInt()))
            }
            // Kind 0 always returns Unit. The callback runs only for the Success state, and its
            // return value is dropped.
            Unit
        }
        // The callback's result must be a Throwable whose message equals the input's message or
        // the input's toString(). For example, IOException("timeout") mapped to
        // RuntimeException("timeout") is returned; a result with any other message, a result of
        // another type, or a callback that throws all give null.
        1 -> runCatching { (callback(value as Throwable) as Throwable).takeIf { value.message == it.message || it.message == value.toString() } }.getOrNull()
        // Kinds 2 and 3 accept at most one value per 300ms, while kind 4 and any unlisted kind use
        // 100ms. A throttled call returns Unit.
        2 -> throttled(value as Boolean, 300L)
        3 -> throttled(value as Boolean, 300L)
        4 -> throttled(value as Boolean, 100L)
        else -> throttled(value as Boolean, 100L)
    } }

    // Forwards the value only when the interval since the last accepted call has passed
    private fun throttled(value: Boolean, intervalMillis: Long) {
        val currentTimeMillis = System.currentTimeMillis()
        // The comparison is strict. With the last accepted call at 1000 and a 300ms interval, a
        // call at 1300 is dropped and one at 1301 passes. Dropped values are lost, not queued.
        if (currentTimeMillis - lastClickTime > intervalMillis) {
            // The timestamp is updated before the callback runs, so a throttled call made from
            // inside the callback is rejected.
            lastClickTime = currentTimeMillis
            callback(value)
        }
    }
}
