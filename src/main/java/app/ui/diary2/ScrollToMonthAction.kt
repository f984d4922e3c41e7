/*
 * Builds month-jump callbacks for a lazy list. Each callback hides the scrubber, finds the first
 * item whose date falls in the chosen month, and scrolls there in a launched coroutine. One
 * callback searches plain dates and the other searches date groups.
 */
package app.ui.diary2

import androidx.compose.foundation.lazy.LazyListState
import A.*
import V.b0_2
import V.*
import app.archive.ServiceRetryJob
import com.lorvera.solnodor.ui.model.DateGroup
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState

internal fun makeScrollToMonth(
    dates: List<LocalDate>,
    scope: CoroutineScope,
    scrubberVisible: MutableState<Boolean>,
    listState: LazyListState
): (YearMonth) -> Unit = { targetMonth ->
    scrubberVisible.value = false
    val index = dates.indexOfFirst { YearMonth.from(it) == targetMonth }
    if (index >= 0) {
        // If no date falls in the month, indexOfFirst gives -1 and the call only hides the
        // scrubber. If the first match is the third item, index 2 is used.
        scope.launch { listState.animateScrollToItem(index) }
    }
}

internal fun makeScrollToGroupMonth(
    groups: List<DateGroup>,
    scope: CoroutineScope,
    scrubberVisible: MutableState<Boolean>,
    listState: LazyListState
): (YearMonth) -> Unit = { targetMonth ->
    scrubberVisible.value = false
    val index = groups.indexOfFirst { YearMonth.from(it.date) == targetMonth }
    if (index >= 0) {
        // This version scrolls by running ServiceRetryJob with the list state and index, not by
        // calling animateScrollToItem directly.
        @Suppress("UNCHECKED_CAST")
        scope.launch { ServiceRetryJob(listState, index)() }
    }
}
