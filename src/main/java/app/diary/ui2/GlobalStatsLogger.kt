/*
 * Writes one debug log block of app-wide figures: the babies sorted by id, the total record count,
 * record counts per type id, and sync counts. Any exception is caught and logged, so a failure
 * here never reaches the caller.
 */
package app.diary.ui2

import android.support.v4.media.session.b_2
import android.util.Log
import kotlinx.coroutines.flow.firstOrNull
import logging.AppLog

class GlobalStatsLogger(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
            try {
                // If the flow ends without emitting a value, the log shows zero babies.
                val babies = viewModel.babyRepository.allBabies.firstOrNull()?.sortedBy { it.id } ?: emptyList()
                val babyNames = babies.joinToString(", ") { "(${it.id}) ${it.name}" }

                val allRecords = viewModel.recordRepository.getAllRecords()
                // Only the type ids mapped below get a readable name; any other id is printed as
                // Type(id), for example Type(3): 4.
                val grouped = allRecords.groupBy { it.recordTypeId }
                val statsString = grouped.map { (typeId, list) ->
                    val typeName = when(typeId) {
                        1 -> "Photo"
                        18 -> "Video"
                        7 -> "Weight"
                        8 -> "Height"
                        else -> "Type($typeId)"
                    }
                    "$typeName: ${list.size}"
                }.joinToString(", ")

                // These two counts split every record by serverId, so Synced plus UnsyncedParams
                // always equals Total Records.
                val syncedCount = allRecords.count { it.serverId > 0 }
                val unsyncedParamCount = allRecords.count { it.serverId <= 0 }
                // Because && binds tighter than ||, a record is counted when it is type 1 with an
                // empty value, or type 18 with an empty valueEn.
                val unsyncedMediaCount = allRecords.count { it.recordTypeId == 1 && it.value.isNullOrEmpty() || (it.recordTypeId == 18 && it.valueEn.isNullOrEmpty()) }

                AppLog.d("""
                    === APP GLOBAL STATS ===
                    User Status: ${b_2.w(viewModel.userSessionManager)}
                    Babies [${babies.size}]: $babyNames
                    Total Records: ${allRecords.size}
                    Stats by Type: $statsString
                    Sync Status: Synced=$syncedCount, UnsyncedParams=$unsyncedParamCount, UnsyncedMedia=$unsyncedMediaCount
                    ========================
                """)
            } catch (e: Exception) {
                Log.e("Logic", "Failed to log global stats", e)
            }
    }
}
