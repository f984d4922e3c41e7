package app.ui.diary2

import java.time.YearMonth

/**
 * Pairs a year-month with its entry count and a prepared count label.
 */
data class MonthEntry(
    val yearMonth: YearMonth,
    val count: Int,
    val countLabel: String
)
