package app.diary.ui2

import com.lorvera.solnodor.data.local.entity.RecordEntity
import kotlinx.coroutines.flow.first

/**
 * One search run for a baby: picks the records the current query asks for, bundles them with the
 * record relations and big days, and hands them to filterRecentRecords, which builds the groups.
 */
internal class RecordsCombineLoader(
    private val viewModel: SearchViewModel,
    private val babyId: Long,
) {
    suspend fun run() {
        val startAt = System.currentTimeMillis()
        val state = viewModel._state.value
        val query = state.searchQuery
        val typeId = state.searchTypeId
        // A type selection wins over the text; an empty text with no type lists every record.
        val records: List<RecordEntity> = when {
            typeId != null -> viewModel.searchRepository.searchByRecordTypes(babyId, listOf(typeId), Int.MAX_VALUE)
            query.isNotEmpty() -> viewModel.intelligentMatcher.intelligentSearch(babyId, query, Int.MAX_VALUE)
            else -> viewModel.recordRepository.getRecordsForBaby(babyId).first()
        }
        // Media id to the id of the record it is attached to, as buildDateGroups reads it.
        val recordshipsMap = viewModel.recordRepository.getAllRecordships().first()
            .associate { it.attachId to it.hostId }
        val bigDays = viewModel.bigDayRepository.getBigDaysFlow(babyId).first()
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
