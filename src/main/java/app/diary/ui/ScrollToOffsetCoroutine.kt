/*
 * Holds a pointer scope, two offset bounds and three float states. On run it passes them to
 * w.k1_2.d with a SliderValueMapper as the handler, and returns only when that suspending call
 * does.
 */
package app.diary.ui

import androidx.compose.ui.input.pointer.PointerInputScope

class ScrollToOffsetCoroutine(
    private val pointerScope: PointerInputScope,
    private val startOffset: kotlin.Float,
    private val endOffset: kotlin.Float,
    private val offsetState: androidx.compose.runtime.MutableState<kotlin.Float>,
    private val startState: androidx.compose.runtime.MutableState<kotlin.Float>,
    private val endState: androidx.compose.runtime.MutableState<kotlin.Float>,
) {
    suspend fun run(): Unit {
        // Runs the pointer gesture detector with a handler that updates the offset states
        w.k1_2.d(
            pointerScope,
            null,
            null,
            SliderValueMapper(startOffset, endOffset, offsetState, startState, endState),
        )
    }
}
