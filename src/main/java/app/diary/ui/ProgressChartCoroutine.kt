/*
 * Runs a horizontal drag loop on a pointer input scope. Every drag movement is handed to a
 * ScrollInterpolator built from the two bounds and the four state holders.
 */
package app.diary.ui

import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import kotlinx.coroutines.CoroutineScope
import V.*

class ProgressChartCoroutine(
    val pointerInputScope: PointerInputScope,
    val lowerBound: Float,
    val upperBound: Float,
    val valueState: V.b0_2,
    val maxValueState: V.b0_2,
    val chartWidthState: V.b0_2,
    val chartHeightState: V.b0_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Built once per run and reused for every drag event. The cast requires it to be a
        // two-argument handler, or it throws before the loop starts.
        val onDrag = ScrollInterpolator(
            lowerBound,
            upperBound,
            valueState,
            maxValueState,
            chartWidthState,
            chartHeightState
        )
        // Drag gesture loop with default start, end and cancel callbacks
        pointerInputScope.detectHorizontalDragGestures(onHorizontalDrag = onDrag as (androidx.compose.ui.input.pointer.PointerInputChange, Float) -> Unit)
    }
}
