/*
 * Marks loading, turns one local calendar date into instant bounds, and collects the repository's
 * records for that parent and span into an EventCollector of kind 6.
 */
package app.diary.ui2

import app.diary.ui.EventCollector
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope

internal class DayRecordsLoader(
    private val viewModel: TimelineViewModel,
    private val date: LocalDate,
    private val parentId: Long
) {
    suspend fun load(scope: CoroutineScope) {
        viewModel.mutableIsLoading.value = true
        val start = date.atStartOfDay(ZoneId.systemDefault()).toInstant()
        // The next day's start is used as the end, so the span follows the local day's real
        // length, such as 23 hours on a DST change.
        val end = date.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant()
        viewModel.repository.getDayRecordsWithParent(parentId, start, end).collect(EventCollector(viewModel, scope, 6))
    }
}
