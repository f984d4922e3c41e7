/*
 * Selects one newly imported record once its date group is on screen. It finds the group holding
 * the id among photos or events, scrolls there only when needed, waits, adds the id to the
 * selection, then calls clearResults. Every path after the null-id check ends in clearResults.
 */
package app.diary.ui2

import androidx.compose.foundation.lazy.LazyListState
import A.*
import V.b0_2
import V.*
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState
import app.viewmodel.RecordUiState

/**
 * 单条记录选择逻辑
 */
class SelectItemJob(
    private val stateFlow: MutableState<TimelineUiState>,
    private val listState: LazyListState,
    private val selection: RecordUiState,
    private val host: SearchViewModel
) {
    suspend fun run() {
        // 等待滚动完成，确保索引正确后选中
        val currentState = stateFlow.value
        val targetId = currentState.newlyImportedRecordId ?: return

        val groupIndex = currentState.dateGroups.indexOfFirst { group ->
            group.photos.any { it.id == targetId } || group.events.any { it.id == targetId }
        }

        if (groupIndex < 0) {
            host.clearResults()
            return
        }

        // Treats the list item index as the date group index; a visible group is selected without
        // scrolling.
        val alreadyVisible = listState.layoutInfo.visibleItemsInfo.any { it.index == groupIndex }

        if (alreadyVisible) {
            selection.selectedIds.value = selection.selectedIds.value + targetId
            host.clearResults()
            return
        }

        // Fixed waits of 300 ms after a jump and 1000 ms after an animation come before the
        // selection update.
        if (!stateFlow.value.useScrollAnimation) {
            listState.scrollToItem(groupIndex)
            delay(300)
        } else {
            listState.animateScrollToItem(groupIndex)
            delay(1000)
        }

        selection.selectedIds.value = selection.selectedIds.value + targetId
        host.clearResults()
    }
}
