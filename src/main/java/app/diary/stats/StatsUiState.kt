/*
 * Holds one immutable snapshot of the stats screen, starting in a loading state with empty
 * summaries and lists.
 */
package app.diary.stats

import android.net.Uri

/**
 * currentGrowthData, healthStats and recordTypeStats have no defaults, so every construction must
 * supply them.
 */
data class StatsUiState(
    val isLoading: Boolean = true,
    val shouldShowTodaySummary: Boolean = false,
    val todayStats: DailyRoutineStats? = null,
    val hasGrowthData: Boolean = false,
    val currentGrowthData: CurrentGrowthData,
    val weightHistory: List<GrowthPoint> = emptyList(),
    val heightHistory: List<GrowthPoint> = emptyList(),
    val healthStats: HealthStats,
    val recordTypeStats: RecordTypeStats,
    // 키/몸무게 급성장 시기
    val heightSpurts: List<GrowthSpurt> = emptyList(),
    val weightSpurts: List<GrowthSpurt> = emptyList(),
    val sharePdfUri: Uri? = null
)
