package app.diary.ui2

import kotlinx.coroutines.flow.combine

/**
 * One search for a baby, kept up to date while it is the latest: the baby's records, with the record relations and
 * big days, go through the first commit's RecordSearchFilter (the days of the query's hits, of the chosen type, or
 * the important days and birthdays for the 重要日子 search; everything without a search), and on to
 * filterRecentRecords, which builds the groups.
 */
internal class RecordsCombineLoader(
    private val viewModel: SearchViewModel,
    private val babyId: Long,
) {
    suspend fun run() {
        val state = viewModel._state.value
        // Follows the records, relations and big days as they change (a saved or deleted record regroups the timeline).
        combine(viewModel.recordRepository.getRecordsForBaby(babyId), viewModel.recordRepository.getAllRecordships(), viewModel.bigDayRepository.getBigDaysFlow(babyId)) { r, s, b -> Triple(r, s, b) }
            .collect { (records, recordships, bigDays) ->
                val startAt = System.currentTimeMillis()
                // Media id to the id of the record it is attached to, as buildDateGroups reads it.
                val recordshipsMap = recordships.associate { it.attachId to it.hostId }
                val data = RecordSearchFilter(viewModel, babyId).filterRecordsByTimelineState(records, recordshipsMap, bigDays, Pair(state.searchQuery, state.isDescending))
                viewModel.filterRecentRecords(data, viewModel.birthDate, state.isBigDaySearch, viewModel.hasPendingSearch, startAt)
                viewModel.hasPendingSearch = false
            }
    }
}
