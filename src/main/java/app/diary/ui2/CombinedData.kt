/*
 * Immutable bundle that carries records, a Long-to-Long map, big days, the query, the sort
 * direction and the full-day count as one value.
 */
package app.diary.ui2

import com.lorvera.solnodor.data.local.entity.BigDayEntity
import com.lorvera.solnodor.data.local.entity.RecordEntity

data class CombinedData(
    val records: List<RecordEntity>,
    val recordshipsMap: Map<Long, Long>,
    val bigDays: List<BigDayEntity>,
    val query: String,
    val isDescending: Boolean,
    val fullDaysCount: Int
)
