/*
 * Builds date groups for SearchViewModel from a CombinedData snapshot and stores on the owner the
 * snapshot sizes, the newest record timestamp and the groups. It then runs BigDaysUpdater on the
 * main dispatcher with the elapsed time.
 */
package app.diary.ui2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.time.LocalDate

class RecordStatsRefresher(
    private val owner: SearchViewModel,
    private val snapshot: CombinedData,
    private val date: LocalDate,
    private val forceRefresh: Boolean,
    private val notify: Boolean,
    private val startMillis: Long,
    private val endMillis: Long
) {

    suspend fun refresh() {
        delay(100)
        val startSearchTime = System.currentTimeMillis()
        val recordRepositories = snapshot.records
        val dataChanges = snapshot.recordshipsMap
        val bigDays = snapshot.bigDays
        val results = owner.appSettings.buildDateGroups(
            recordRepositories,
            dataChanges,
            bigDays,
            date,
            forceRefresh
        )
        // Covers only buildDateGroups, since the 100 ms delay ends before the start time is taken.
        val elapsed = System.currentTimeMillis() - startSearchTime
        val totalCount = results.size
        val latestTime_i = recordRepositories.size
        val foundCount = dataChanges.size
        val notFoundCount = bigDays.size
        // offset, limit and page receive the sizes of records, recordshipsMap and bigDays, in that
        // order.
        owner.offset = latestTime_i
        owner.limit = foundCount
        owner.page = notFoundCount

// Update latest records indicator
        val latestTime = recordRepositories.maxOfOrNull { record ->
            maxOf(record.modifiedAt?.toEpochMilli() ?: 0L, record.createdAt?.toEpochMilli() ?: 0L)
        } ?: 0L

        // Each record's time is the later of modifiedAt and createdAt, with a null counting as 0,
        // so modified 5000 and created 3000 give 5000. An empty list gives 0.
        owner.lastSearchAt = latestTime

        owner.results = results

        // BigDaysUpdater is cast to a suspend lambda with receiver and called with the withContext
        // scope as that receiver.
        withContext(Dispatchers.Main) {
            (BigDaysUpdater(owner, startMillis, endMillis, elapsed, results, snapshot, null) as suspend CoroutineScope.() -> Any?)(this)
        }
    }

}
