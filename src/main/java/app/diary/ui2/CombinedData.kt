package app.diary.ui2

import com.lorvera.solnodor.data.local.entity.BigDayEntity

/**
 * Bundles the inputs for one timeline build, including query and sort direction.
 */
internal data class CombinedData(
    val records: List<RecordDisplayItem>,
    val recordshipsMap: Map<Long, List<Long>>,
    val bigDays: List<BigDayEntity>,
    val query: String,
    val isDescending: Boolean,
    val fullDaysCount: Int
)
