// Joins androidx.compose.foundation.lazy.LazyListState under the name app/archive/ServiceRetryJob.kt uses
// (its one caller, app/ui/diary2/ScrollToMonthAction.kt, hands it the month list's LazyListState and an item index).
package service

import androidx.compose.foundation.lazy.LazyListState

typealias Service = LazyListState

/** scrollToItem(index) as R8 made it static: the month scrubber jumps the list to the month's first item. */
suspend fun LazyListState.Companion.retry(state: LazyListState, index: Int) = state.scrollToItem(index)
