package app.diary.stats

import com.lorvera.solnodor.data.local.entity.RecordEntity

/** 健康统计数据 */
data class HealthStats(
    val thisYearSick: Int,
    val thisYearInjury: Int,
    val thisYearTreatments: Int,
    val totalRecords: Int,
    val recentRecord: RecordEntity?
)
