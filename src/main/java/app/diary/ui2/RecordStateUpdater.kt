/*
 * Turns a record list into gallery state on TimelineViewModel2. Records of type 1 or 18 are
 * grouped by local start date, and the days are ordered by the isDescending flag. Each day's
 * records are ordered with RecordComparator(2), and the flattened list plus several counts replace
 * the matching state fields in a single update.
 */
package app.diary.ui2

import app.diary.ui2.SortComparator as RecordComparator
import com.lorvera.solnodor.data.local.entity.RecordEntity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import java.time.ZoneId

internal class RecordStateUpdater(
    private val viewModel: TimelineViewModel2
) {
    suspend fun update(records: List<RecordEntity>) {
        // RecordsLoader calls this under collectLatest, so newer records arriving during this 100
        // ms wait cancel the pass before it touches state.
        delay(100)
        val isDescending = viewModel.mutableState.value.isDescending
        val relevantRecords = records.filter { it.recordTypeId == 1 || it.recordTypeId == 18 }
        val grouped = relevantRecords.groupBy {
            // Records with a null startAt get a null key, which filterKeys drops, so they never
            // reach mediaRecords. The date uses the device's default zone.
            it.startAt?.atZone(ZoneId.systemDefault())?.toLocalDate()
        }.filterKeys { it != null }
        val sortedDates = if (isDescending) {
            grouped.keys.filterNotNull().sortedWith(reverseOrder())
        } else {
            grouped.keys.filterNotNull().sorted()
        }
        val mediaRecords = mutableListOf<RecordEntity>()
        sortedDates.forEach { date ->
            grouped[date]?.sortedWith(RecordComparator(2))?.let { mediaRecords.addAll(it) }
        }
        // Counts type 1 records that have a sourceUri but an empty value. unsyncedRecords below
        // uses the same test.
        val unsyncedPhotoCount = records.count { r ->
            r.recordTypeId == 1 && !r.sourceUri.isNullOrEmpty() && r.value.isNullOrEmpty()
        }
        val photoRecords = records.filter { it.recordTypeId == 18 }
        // Type 18 records lacking both valueEn and sourceUri are counted here and kept as
        // missingFiles on the next line.
        val missingSourceCount = photoRecords.count { r -> r.valueEn.isNullOrEmpty() && r.sourceUri.isNullOrEmpty() }
        val missingFiles = photoRecords.filter { r -> r.valueEn.isNullOrEmpty() && r.sourceUri.isNullOrEmpty() }
        val unsyncedVideoCount = photoRecords.count { r -> !r.sourceUri.isNullOrEmpty() && r.valueEn.isNullOrEmpty() }
        val totalVideoCount = records.size
        val totalPhotoCount = records.count { it.recordTypeId == 1 }
        photoRecords.size
        val unsyncedRecords = records.filter { r ->
            r.recordTypeId == 1 && !r.sourceUri.isNullOrEmpty() && r.value.isNullOrEmpty()
        }
        unsyncedRecords.take(3).forEach { r ->
            r.id
            r.sourceUri?.let { x5.l_2.Z(50, it) }
        }
        val videoWithoutMoov = photoRecords.filter { r -> !r.sourceUri.isNullOrEmpty() && r.valueEn.isNullOrEmpty() }
        videoWithoutMoov.take(3).forEach { r ->
            r.id
            r.sourceUri?.let { x5.l_2.Z(50, it) }
        }
        viewModel.mutableState.update { state ->
            state.copy(
                mediaRecords = mediaRecords,
                isLoading = false,
                unsyncedPhotoCount = unsyncedPhotoCount,
                unsyncedVideoCount = unsyncedVideoCount,
                missingSourceCount = missingSourceCount,
                missingFiles = missingFiles
            )
        }
    }
}
