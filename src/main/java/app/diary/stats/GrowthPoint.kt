/*
 * One dated measurement value with an optional age label.
 */
package app.diary.stats

import java.time.LocalDate

data class GrowthPoint(
    @JvmField val date: LocalDate,
    val value: Float,
    val age: String?, // 当时日龄（格式化），无出生日则为 null
)
