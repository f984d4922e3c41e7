/*
 * Runs one pending scroll request. It jumps the list to the requested index, then clears
 * scrollTrigger through the view model's state.
 */
package app.diary.ui2

import androidx.compose.foundation.lazy.LazyListState
import V.b0_2
import V.*
import kotlinx.coroutines.flow.update
import androidx.compose.runtime.MutableState

/**
 * 滚动到待处理的目标位置，然后清除该目标
 */
class ClearPendingActionJob(
    private val stateFlow: MutableState<TimelineUiState>,
    private val listState: LazyListState,
    private val viewModel: SearchViewModel
) {
    suspend fun run() {
        val currentState = stateFlow.value
        val pendingAction = currentState.scrollTrigger

        // With no request or no date groups this returns without clearing, so the request stays
        // set.
        if (pendingAction == null || currentState.dateGroups.isEmpty()) return

        // 以默认优先级滚动到目标项，偏移为 0
        listState.scrollToItem(pendingAction.index, 0)

        viewModel.mutableState.update { it.copy(scrollTrigger = null) }
    }
}
