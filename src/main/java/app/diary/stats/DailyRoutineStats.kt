/*
 * Per-day routine totals keyed by date; photoCount defaults to 0, so callers may omit it.
 */
package app.diary.stats

import java.time.LocalDate

data class DailyRoutineStats(
    val date: LocalDate,
    val totalBottleMl: Int,         // 奶瓶毫升
    val totalNursingMinutes: Int,   // 母乳分钟
    val diaperCount: Int,      // 换尿布次数
    val sleepHours: Float,      // 睡眠小时数
    val photoCount: Int = 0
)
