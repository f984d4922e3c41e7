/*
 * Selects the newly imported ids whose date groups are visible after bringing the anchor record's
 * group into view. It finds the anchor's group, jumps or animates there only when it is off screen
 * and waits. It then rereads the layout and keeps ids found among the photos or events of visible
 * groups.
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
 * 批量选择逻辑
 */
class SelectMatchingItemsJob(
    private val listState: LazyListState,
    private val stateFlow: MutableState<TimelineUiState>,
    private val selection: RecordUiState,
    private val host: SearchViewModel
) {
    suspend fun run() {
        // 多选导入的记录：滚动/跳转结束后，将位于可见分组中的记录归入已选择
        val currentState = stateFlow.value
        val ids = currentState.newlyImportedIds
        val anchorId = currentState.importAnchorId

        // Empty ids or a null anchor return without calling clearResults.
        if (ids.isEmpty() || anchorId == null) return

        val currentGroups = stateFlow.value.dateGroups
        val anchorGroupIndex = currentGroups.indexOfFirst { group ->
            group.photos.any { it.id == anchorId } || group.events.any { it.id == anchorId }
        }

        if (anchorGroupIndex < 0) {
            host.clearResults()
            return
        }

        val alreadyVisible = listState.layoutInfo.visibleItemsInfo.any { it.index == anchorGroupIndex }
        if (!alreadyVisible) {
            if (!stateFlow.value.useScrollAnimation) {
                listState.scrollToItem(anchorGroupIndex)
                delay(300)
            } else {
                listState.animateScrollToItem(anchorGroupIndex)
                delay(1000)
            }
        }

        // Layout is read after the wait so the visible indices reflect the jump; getOrNull drops
        // indices past the group list.
        val snapshotAfterJump = listState.layoutInfo
        val visibleIndices = snapshotAfterJump.visibleItemsInfo.map { it.index }
        val visibleGroups = visibleIndices.mapNotNull { idx ->
            stateFlow.value.dateGroups.getOrNull(idx)
        }

        val idsToSelect = mutableListOf<Long>()
        // Example: with ids 1, 2 and 3, and only 1 and 3 in visible groups, 1 and 3 are selected
        // and 2 is left out.
        for (id in ids) {
            val isInVisibleGroup = visibleGroups.any { group ->
                group.photos.any { it.id == id } || group.events.any { it.id == id }
            }
            if (isInVisibleGroup) {
                idsToSelect.add(id)
            }
        }

        if (idsToSelect.isNotEmpty()) {
            selection.selectedIds.value = selection.selectedIds.value + idsToSelect
        }

        host.clearResults()
    }
}
