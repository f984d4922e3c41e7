/*
 * Starts two concurrent child coroutines in the receiver scope that share one pointer input scope,
 * the thresholds and the Float states, and returns without waiting for either.
 */
package app.diary.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.loadOrdersBlock(
    scrollState: PointerInputScope,
    thresholdStart: Float,
    thresholdEnd: Float,
    heightState: MutableState<Float>,
    dragState: MutableState<Float>,
    visibleState: MutableState<Float>,
    expandedState: MutableState<Float>
) {
    launch {
        ScrollToOffsetCoroutine(scrollState, thresholdStart, thresholdEnd, heightState, dragState, visibleState).run()
    }
    launch {
        // The states go in a different order here than in the first launch, and each must also be
        // a V.b0_2 or the cast throws as this coroutine starts.
        ProgressChartCoroutine(scrollState, thresholdStart, thresholdEnd, heightState as V.b0_2, expandedState as V.b0_2, dragState as V.b0_2, visibleState as V.b0_2)(this)
    }
}
