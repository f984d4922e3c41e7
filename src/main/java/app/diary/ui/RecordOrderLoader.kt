/*
 * Builds the list of records being edited for the selected date and stores it in the holder's
 * state.
 */
package app.diary.ui

import kotlinx.coroutines.flow.update

internal class RecordOrderLoader(
    private val holder: DailyPageStateHolder,
    private val recordIds: List<Long>
) {
    suspend fun load() {
        val date = holder.stateFlow.value.selectedDate
        val records = holder.recordRepository.getRecordsByDate(date)
        // Ids with no matching record on that date are dropped.
        val initial = recordIds.mapNotNull { id ->
            records.find { it.serverId == id }
        }.toMutableList()
        val textRecs = records.filter { it.recordTypeId == 10 }
        initial.sortBy { it.createdAt }
        // Records picked by id are sorted by createdAt before type-10 records are appended
        // unsorted. A type-10 record whose id is also listed appears twice.
        initial.addAll(textRecs)
        holder.stateFlow.update {
            it.copy(editingTextRecords = initial)
        }
    }
}
