/*
 * Narrows a baby's records and big days for search, driven by the owner's current search state. It
 * returns them in CombinedData, with the bigDays map and the query flag passed through unchanged.
 * Filtering works by calendar day: a record stays if its start date, in the system time zone, is
 * in the chosen date set.
 */
package app.diary.ui2

import com.lorvera.solnodor.data.local.entity.BigDayEntity
import com.lorvera.solnodor.data.local.entity.RecordEntity
import java.time.LocalDate
import java.time.ZoneId

class RecordSearchFilter(private val owner: SearchViewModel, private val babyId: Long) {
    suspend fun filterRecordsByTimelineState(
        babyRecords: List<RecordEntity>,
        bigDays: Map<Long, Long>,
        bigDays2: List<BigDayEntity>,
        queryAndFlag: Pair<String, Boolean>
    ): CombinedData {
        // Counts the distinct days that have records, taken from the unfiltered list so the count
        // is the same under any filter; records without startAt are skipped.
        val availableRowCount = babyRecords.mapNotNull { it.localDate() }.toSet().size
        val query = queryAndFlag.first
        val type2 = queryAndFlag.second
        val state = owner.state.value
        val recordTypeId = state.searchTypeId
        val isInfantVisible = state.isBigDaySearch
        if (query.isEmpty() && recordTypeId == null && !isInfantVisible) {
            return CombinedData(babyRecords, bigDays, bigDays2, query, type2, availableRowCount)
        }
        val filteredRecords: List<RecordEntity>
        val filteredBigDays: List<BigDayEntity>
        if (recordTypeId != null || isInfantVisible) {
            // Big-day mode keeps records that fall on any big-day date, or on the birthday in each
            // year that has records.
            if (recordTypeId == null) {
                val recordDates = bigDays2.map { it.bigDate }.toMutableSet()
                val birthDate = owner.birthDate
                if (birthDate != null) {
                    val years = babyRecords.mapNotNull {
                        val localDateTime = it.startAt
                        localDateTime?.atZone(java.time.ZoneId.systemDefault())?.year
                    }.toSet()
                    for (year in years) {
                        // LocalDate.of throws for a 29 February birthday in a non-leap year such
                        // as 2023, so that year is simply skipped.
                        try {
                            recordDates.add(java.time.LocalDate.of(year, birthDate.monthValue, birthDate.dayOfMonth))
                        } catch (_: Exception) {
                        }
                    }
                }
                filteredRecords = babyRecords.filter { it.isIn(recordDates) }
                filteredBigDays = bigDays2
            } else {
                // Type mode: records of the type plus matcher hits for the query, deduplicated by
                // id, give a date set; every record on those dates is kept, and big days are
                // cleared.
                val typeRecords = babyRecords.filter { it.recordTypeId == recordTypeId }
                val searchResults = owner.intelligentMatcher.intelligentSearch(babyId, query)
                val combinedRecords = (typeRecords + searchResults).distinctBy { it.id }
                val recordDates = combinedRecords.mapNotNull { it.localDate() }.toSet()
                filteredRecords = babyRecords.filter { it.isIn(recordDates) }
                filteredBigDays = emptyList()
            }
        } else {
            val searchResults = owner.intelligentMatcher.intelligentSearch(babyId, query)
            val recordDates = searchResults.mapNotNull { it.localDate() }.toSet()
            // Text mode: a big day matches by title, ignoring case, or by falling on a date with a
            // matching record; records on either kind of date are kept.
            val filteredBigDaysStep = bigDays2.filter {
                (it.title?.contains(query, ignoreCase = true) == true) || recordDates.contains(it.bigDate)
            }
            filteredBigDays = filteredBigDaysStep
            filteredRecords = babyRecords.filter { it.isIn(recordDates + filteredBigDaysStep.map { bd -> bd.bigDate }) }
        }
        return CombinedData(filteredRecords, bigDays, filteredBigDays, query, type2, availableRowCount)
    }
}

private fun RecordEntity.localDate(): LocalDate? =
    startAt?.atZone(ZoneId.systemDefault())?.toLocalDate()

private fun RecordEntity.isIn(dates: Set<LocalDate>): Boolean =
    localDate()?.let(dates::contains) == true
