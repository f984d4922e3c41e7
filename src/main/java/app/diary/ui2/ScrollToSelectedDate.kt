/*
 * Consumes a one-shot scroll request: jumps the list to the first date group matching
 * scrollToDate, then clears the request even when no group matches.
 */
package app.diary.ui2

import kotlinx.coroutines.flow.update

private suspend fun ScrollToSelectedDate(
    uiState: HomeUiState,
    timelineState: TimelineUiState,
    listState: androidx.compose.foundation.lazy.LazyListState,
    viewModel: HomeViewModel
) {
    val targetDate = uiState.scrollToDate ?: return
    val targetIndex = timelineState.dateGroups.indexOfFirst { it.date == targetDate }
    if (targetIndex >= 0) {
        listState.scrollToItem(targetIndex)
    }
    viewModel.summaryState.update { it.copy(scrollToDate = null) }
}
