package app.diary.ui

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Set by DailyPageDayViewModel's load: true when any of the day's loaded pages names a record id that is
 * not among the day's local records (the local data is stale).
 */
object StaleRecordsState {
    val hasStaleRecords = MutableStateFlow(false)
}
