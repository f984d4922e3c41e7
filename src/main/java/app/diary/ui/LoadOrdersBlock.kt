package app.diary.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Returns as soon as both children are launched; they run concurrently in the receiver scope and
 * share the same state objects, so cancelling that scope stops both.
 */
suspend fun CoroutineScope.loadOrdersBlock(
    scrollState: ScopeValue,
    thresholdStart: Float,
    thresholdEnd: Float,
    heightState: MutableState<Float>,
    dragState: MutableState<Float>,
    visibleState: MutableState<Float>,
    expandedState: MutableState<Float>
) {
    launch {
        ScrollToOffsetCoroutine(scrollState, thresholdStart, thresholdEnd, heightState, dragState, visibleState)
    }
    launch {
        ProgressChartCoroutine(scrollState, thresholdStart, thresholdEnd, heightState, expandedState, dragState, visibleState)
    }
}
