package app.diary.ui2

import com.lorvera.solnodor.data.local.entity.RecordEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

/**
 * One search for a baby, kept up to date while it is the latest: picks the records the current query asks for, bundles them with the
 * record relations and big days, and hands them to filterRecentRecords, which builds the groups.
 */
internal class RecordsCombineLoader(
    private val viewModel: SearchViewModel,
    private val babyId: Long,
) {
    suspend fun run() {
        val state = viewModel._state.value
        val query = state.searchQuery
        val typeId = state.searchTypeId
        // A type selection wins over the text; an empty text with no type lists every record, and follows the
        // records, relations and big days as they change (a saved or deleted record regroups the timeline).
        val records: Flow<List<RecordEntity>> = when {
            typeId != null -> flowOf(viewModel.searchRepository.searchByRecordTypes(babyId, listOf(typeId), Int.MAX_VALUE))
            query.isNotEmpty() -> flowOf(viewModel.intelligentMatcher.intelligentSearch(babyId, query, Int.MAX_VALUE))
            else -> viewModel.recordRepository.getRecordsForBaby(babyId)
        }
        combine(records, viewModel.recordRepository.getAllRecordships(), viewModel.bigDayRepository.getBigDaysFlow(babyId)) { r, s, b -> Triple(r, s, b) }
            .collect { (records, recordships, bigDays) ->
                val startAt = System.currentTimeMillis()
                // Media id to the id of the record it is attached to, as buildDateGroups reads it.
                val recordshipsMap = recordships.associate { it.attachId to it.hostId }
                val data = CombinedData(
                    records = records,
                    recordshipsMap = recordshipsMap,
                    bigDays = if (state.isBigDaySearch || query.isEmpty()) bigDays else emptyList(),
                    query = query,
                    isDescending = state.isDescending,
                    fullDaysCount = records.mapNotNull { it.startAt?.atZone(TimelineBuilder.systemZone)?.toLocalDate() }.distinct().size
                )
                viewModel.filterRecentRecords(data, viewModel.birthDate, state.isBigDaySearch, viewModel.hasPendingSearch, startAt)
                viewModel.hasPendingSearch = false
            }
    }
}
