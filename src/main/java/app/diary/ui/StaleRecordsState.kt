package app.diary.ui

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Set by DailyPageDayViewModel's load: true when the last loaded page names a record id that is
 * not in the local database (the local data is stale).
 */
object StaleRecordsState {
    val hasStaleRecords = MutableStateFlow(false)
}
