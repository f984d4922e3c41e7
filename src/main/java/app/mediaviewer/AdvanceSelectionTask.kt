/*
 * Brings the pager's page in line with the viewer state's current index, reading the state once
 * per run.
 */
package app.mediaviewer

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State

/**
 * 将分页器同步到状态中的当前索引
 */
internal class AdvanceSelectionTask(
    private val pager: PagerState,
    private val state: State<MediaViewerUiState>
) {
    
    /**
     * 执行同步
     */
    suspend fun run() {
        val currentState = state.value
        if (currentState.mediaRecords.isNotEmpty()) {
            // 当前页与状态索引不一致且索引有效时滚动过去
            val currentPage = pager.currentPage
            // Example: with six records, page 2 and index 5, it scrolls to 5; index 6 is out of
            // range and is skipped.
            if (currentPage != currentState.currentIndex && currentState.currentIndex < currentState.mediaRecords.size) {
                pager.animateScrollToPage(currentState.currentIndex)
            }
        }
    }
}
