/*
 * Builds per-day photo counts for the book's date range from the view model's records and pairs
 * each day with remote daily page stats. The resulting list is written back into the shared state.
 * The isLoadingLayoutStats flag makes a call return early while another run has it set, and each
 * run that is not cancelled clears it.
 */
package app.diary.ui

import android.util.Log
import com.lorvera.solnodor.data.local.entity.RecordEntity
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

class PageStatsLoader(private val viewModel: BookCreateViewModel) {
    suspend fun run() {
        if (viewModel.mutableState.value.isLoadingLayoutStats) return
        viewModel.mutableState.update { it.copy(isLoadingLayoutStats = true) }
        try {
            val state = viewModel.mutableState.value
            val photoRecords = state.records.filter { it.recordTypeId == 1 || it.recordTypeId == 18 }
            val formattedDateMap = LinkedHashMap<LocalDate?, MutableList<RecordEntity>>()
            for (rec in photoRecords) {
                // Dates use the device's default time zone. A record without startAt is grouped
                // under a null key, which validDateStats then drops.
                val time = rec.startAt?.atZone(ZoneId.systemDefault())?.toLocalDate()
                formattedDateMap.getOrPut(time) { mutableListOf() }.add(rec)
            }
            val validDateStats = formattedDateMap.filterKeys { it != null }.mapValues { it.value.size }.mapKeys { it.key!! }

            val dateFmt = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            val startDateStr = state.startDate.format(dateFmt)
            val endDateStr = state.endDate.format(dateFmt)

            // Fetch remote stats
            val result = viewModel.dailyPageRepository.getDailyPagesStats(startDateStr, endDateStr)
            // A failed fetch is only logged. The stats are still built, with zero remote counts
            // and hasPreview false for every day.
            val remoteStatsMap = if (result.isSuccess) {
                result.getOrNull()?.stats ?: emptyMap()
            } else {
                Log.e("CreateBookVM", "Failed to load stats: ${result.exceptionOrNull()?.message}")
                emptyMap()
            }

            // Keeps days inside the inclusive start-to-end range and orders them by photo count,
            // highest first. The stable sort keeps first-seen order for ties, so days with 5, 3
            // and 5 photos come out as both 5s in record order, then the 3.
            val layoutStats = validDateStats.filter { (date, _) ->
                !date.isBefore(state.startDate) && !date.isAfter(state.endDate)
            }.entries.sortedWith(compareByDescending { it.value }).map { (date, total) ->
                val dateStr = date.format(dateFmt)
                val remote = remoteStatsMap[dateStr]

                // totalPhotos: total available
                // usedPhotos: photo objects used
                val usedPhotos = remote?.photoCount ?: 0

                DateLayoutStat(
                    date = date,
                    totalPhotos = total,
                    usedPhotos = usedPhotos,
                    pageCount = remote?.pageCount ?: 0,
                    photoCount = remote?.photoCount ?: 0,
                    textCount = remote?.textCount ?: 0,
                    hasPreview = remote?.hasPreview ?: false
                )
            }

            viewModel.mutableState.update { it.copy(dateLayoutStats = layoutStats, isLoadingLayoutStats = false) }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops. Other errors only clear the loading
            // flag and leave the previous dateLayoutStats in place.
            if (e is CancellationException) throw e
            viewModel.mutableState.update { it.copy(isLoadingLayoutStats = false) }
        }
    }
}
