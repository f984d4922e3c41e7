/*
 * Loads the book-creation overview for a date range. It reads the current baby, fetches that
 * baby's records in the range and counts records of types 1 and 18 per local day, dropping records
 * with no startAt. It then joins each day with the server's daily-page stats and publishes the
 * result to the view model's state. isLoading is raised first and cleared on every exit except
 * cancellation: no baby, success or any other error.
 */
package app.diary.ui

import kotlinx.coroutines.flow.update
import com.lorvera.solnodor.data.repository.getCurrentBabyId

import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.concurrent.CancellationException

class DailyPageLoadJob(
    private val viewModel: app.diary.ui.BookCreateViewModel,
    private val startDate: LocalDate,
    private val endDate: LocalDate
) {
    /**
     * Because this is an operator invoke, a job instance is run by calling it like a function
     * inside a coroutine.
     */
    suspend operator fun invoke() {
        viewModel._uiState.update { it.copy(isLoading = true) }
        
        try {
            val currentBabyId = viewModel.currentBabyManager.getCurrentBabyId()
            
            // A non-positive id means no baby is selected, so the earlier records and stats are
            // kept unchanged.
            if (currentBabyId <= 0) {
                viewModel._uiState.update { it.copy(isLoading = false) }
                return
            }
            
            // 加载日期范围内的所有记录
            val startInstant = startDate.atStartOfDay(ZoneId.systemDefault()).toInstant()
            // The end bound is midnight after endDate, so the whole last day falls inside the
            // range. For example, 1 to 3 March becomes 1 March 00:00 up to 4 March 00:00 in the
            // device zone.
            val endInstant = endDate.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant()
            val records = viewModel.recordRepository.getRecordsForBabyInRange(
                currentBabyId,
                startInstant,
                endInstant
            )
            
            // 只保留 recordTypeId 为 1 和 18 的记录
            val filteredRecords = records.filter { record ->
                record.recordTypeId == 1 || 
                record.recordTypeId == 18
            }
            
            // 按日期分组并统计记录数量
            val recordCountByDate = filteredRecords.groupBy { record ->
                record.startAt?.atZone(ZoneId.systemDefault())?.toLocalDate()
            }.filterKeys { it != null }
                .mapKeys { it.key!! }
                .mapValues { it.value.size }
            
            // 按记录数量降序排序
            val recordCountByDateList = recordCountByDate
                .entries
                .filter { it.value > 0 } // 只显示有记录的日期
                .sortedByDescending { it.value } // 按记录数量降序排列
            
            // 获取宝宝信息以获取出生日期
            val baby = viewModel.babyRepository.getBabyById(currentBabyId)
            val babyBirth = baby?.birth
            
            // 批量获取日期范围内的日页统计信息
            val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            // Both ends use the yyyy-MM-dd form, the same form used below to look up each day in
            // the stats map.
            val startDateStr = startDate.format(dateFormatter)
            val endDateStr = endDate.format(dateFormatter)
            
            val dailyPageStatsResult = viewModel.dailyPageRepository.getDailyPagesStats(
                startDateStr,
                endDateStr
            )
            
            // A failed stats request is not reported here. It falls back to an empty map, so every
            // day gets zero counts and no layout.
            val dailyPageStats = dailyPageStatsResult.getOrNull()?.stats ?: emptyMap()
            
            // 构建 DateLayoutStat 列表，包含 layout 状态和统计信息
            val recordCountByDateWithFlag = recordCountByDateList.map { (date, count) ->
                val dateKey = date.format(dateFormatter)
                val stat = dailyPageStats[dateKey]
                val photoCount = stat?.photoCount ?: 0
                val textCount = stat?.textCount ?: 0
                val pageCount = stat?.pageCount ?: 0
                val hasLayout = stat?.hasPreview ?: false
                
                // The resulting list keeps the order of recordCountByDateList. Days are sorted by
                // descending record count, and because sortedByDescending is stable, ties stay in
                // the order their first record appears in records.
                DateLayoutStat(
                    date,
                    count,
                    photoCount,
                    pageCount,
                    photoCount,
                    textCount,
                    hasLayout
                )
            }
            
            // The unfiltered records list is stored, while dateLayoutStats counts only types 1 and
            // 18.
            viewModel._uiState.update { 
                it.copy(
                    isLoading = false,
                    startDate = startDate,
                    endDate = endDate,
                    records = records,
                    dateLayoutStats = recordCountByDateWithFlag,
                    babyBirthDate = babyBirth
                )
            }
            
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine ends as cancelled instead of being handled
            // as a load failure.
            if (e is CancellationException) {
                throw e
            }
            // Any other failure only clears isLoading. No error text is set, and earlier records,
            // dates and stats stay in the state.
            viewModel._uiState.update { 
                it.copy(
                    isLoading = false
                )
            }
        }
    }
}
