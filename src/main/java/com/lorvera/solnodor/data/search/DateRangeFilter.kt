/*
 * Builds half-open [start, end) Instant ranges from calendar dates in the device's default zone,
 * with each boundary at the midnight that starts a day. The factory methods (presets, custom,
 * age-based, month and year) all convert LocalDate through atStartOfDay. The helpers then measure,
 * validate, format and split those ranges. formatRange subtracts one day from the end, so it
 * expects the exclusive end-at-midnight convention the factories produce. The only shared state is
 * the zone.
 */
package com.lorvera.solnodor.data.search

import com.lorvera.solnodor.data.local.entity.DateRange
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit

/**
 * 日期範圍過濾器
 * 提供各種日期範圍的建立和管理功能
 */
class DateRangeFilter {

    companion object {
        /**
         * The default zone is read once, when the companion is initialised, so a later change to
         * the system zone is not picked up by any method here.
         */
        private val DEFAULT_ZONE = ZoneId.systemDefault()
    }

    /**
     * 根據寶寶年齡建立日期範圍
     * @param babyBirthDate 寶寶生日
     * @param fromMonths 從幾個月開始
     * @param toMonths 到幾個月結束
     * @return DateRange 對象
     */
    fun createAgeBasedRange(
        babyBirthDate: LocalDate,
        fromMonths: Int,
        toMonths: Int
    ): DateRange {
        // plusMonths clamps to the last valid day: a birth date of Jan 31 with fromMonths = 1
        // gives Feb 28 or 29. The end is midnight of the toMonths date, so that day itself is
        // excluded.
        val startDate = babyBirthDate.plusMonths(fromMonths.toLong())
        val endDate = babyBirthDate.plusMonths(toMonths.toLong())

        return DateRange(
            start = startDate.atStartOfDay(DEFAULT_ZONE).toInstant(),
            end = endDate.atStartOfDay(DEFAULT_ZONE).toInstant()
        )
    }

    /**
     * 建立自定義日期範圍
     * @param startDate 開始日期
     * @param endDate 結束日期
     * @return DateRange 對象
     */
    fun createCustomRange(startDate: LocalDate, endDate: LocalDate): DateRange {
        // The end is the midnight after endDate, so the whole last day is included: the 3rd to the
        // 5th gives [3rd 00:00, 6th 00:00).
        return DateRange(
            start = startDate.atStartOfDay(DEFAULT_ZONE).toInstant(),
            end = endDate.plusDays(1).atStartOfDay(DEFAULT_ZONE).toInstant() // 結束日期包含當天
        )
    }

    /**
     * 取得預設日期範圍
     * @param preset 預設範圍類型
     * @return DateRange 對象
     */
    fun getPresetRange(preset: PresetRange): DateRange {
        // today is read once, so every boundary in one call agrees even if midnight passes during
        // it.
        val today = LocalDateTime.now(DEFAULT_ZONE).toLocalDate()

        return when (preset) {
            PresetRange.TODAY -> {
                val start = today.atStartOfDay(DEFAULT_ZONE).toInstant()
                val end = today.plusDays(1).atStartOfDay(DEFAULT_ZONE).toInstant()
                DateRange(start, end)
            }

            PresetRange.YESTERDAY -> {
                val yesterday = today.minusDays(1)
                val start = yesterday.atStartOfDay(DEFAULT_ZONE).toInstant()
                val end = today.atStartOfDay(DEFAULT_ZONE).toInstant()
                DateRange(start, end)
            }

            // The LAST_* presets end at today's midnight and so exclude today: on the 10th,
            // LAST_WEEK covers the 3rd through the 9th.
            PresetRange.LAST_WEEK -> {
                val weekAgo = today.minusWeeks(1)
                val start = weekAgo.atStartOfDay(DEFAULT_ZONE).toInstant()
                val end = today.atStartOfDay(DEFAULT_ZONE).toInstant()
                DateRange(start, end)
            }

            PresetRange.LAST_MONTH -> {
                // minusMonths clamps, so on March 31 the start is Feb 28 or 29.
                val monthAgo = today.minusMonths(1)
                val start = monthAgo.atStartOfDay(DEFAULT_ZONE).toInstant()
                val end = today.atStartOfDay(DEFAULT_ZONE).toInstant()
                DateRange(start, end)
            }

            PresetRange.LAST_3_MONTHS -> {
                val threeMonthsAgo = today.minusMonths(3)
                val start = threeMonthsAgo.atStartOfDay(DEFAULT_ZONE).toInstant()
                val end = today.atStartOfDay(DEFAULT_ZONE).toInstant()
                DateRange(start, end)
            }

            PresetRange.LAST_6_MONTHS -> {
                val sixMonthsAgo = today.minusMonths(6)
                val start = sixMonthsAgo.atStartOfDay(DEFAULT_ZONE).toInstant()
                val end = today.atStartOfDay(DEFAULT_ZONE).toInstant()
                DateRange(start, end)
            }

            PresetRange.LAST_YEAR -> {
                val yearAgo = today.minusYears(1)
                val start = yearAgo.atStartOfDay(DEFAULT_ZONE).toInstant()
                val end = today.atStartOfDay(DEFAULT_ZONE).toInstant()
                DateRange(start, end)
            }

            PresetRange.THIS_WEEK -> {
                // The THIS_* presets include today by ending at tomorrow's midnight. with(MONDAY)
                // stays inside the ISO Monday–Sunday week: on a Monday the start is today, and on
                // a Sunday it is six days back.
                val weekStart = today.with(DayOfWeek.MONDAY)
                val start = weekStart.atStartOfDay(DEFAULT_ZONE).toInstant()
                val end = today.plusDays(1).atStartOfDay(DEFAULT_ZONE).toInstant()
                DateRange(start, end)
            }

            PresetRange.THIS_MONTH -> {
                val monthStart = today.withDayOfMonth(1)
                val start = monthStart.atStartOfDay(DEFAULT_ZONE).toInstant()
                val end = today.plusDays(1).atStartOfDay(DEFAULT_ZONE).toInstant()
                DateRange(start, end)
            }

            PresetRange.THIS_YEAR -> {
                val yearStart = today.withDayOfYear(1)
                val start = yearStart.atStartOfDay(DEFAULT_ZONE).toInstant()
                val end = today.plusDays(1).atStartOfDay(DEFAULT_ZONE).toInstant()
                DateRange(start, end)
            }
        }
    }

    /**
     * 計算日期範圍的天數
     * @param dateRange 日期範圍
     * @return 天數
     */
    fun calculateDays(dateRange: DateRange): Long {
        // Counts whole 86,400-second spans between the two Instants and truncates any remainder. A
        // three-day range that contains a 23-hour spring-forward day is 71 hours long and yields
        // 2.
        return ChronoUnit.DAYS.between(dateRange.start, dateRange.end)
    }

    /**
     * 驗證日期範圍是否有效
     * @param dateRange 日期範圍
     * @return 是否有效
     */
    fun isValidRange(dateRange: DateRange): Boolean {
        // A range whose start equals its end is empty and counts as invalid.
        return dateRange.start.isBefore(dateRange.end)
    }

    /**
     * 檢查日期範圍是否過大
     * @param dateRange 日期範圍
     * @param maxDays 最大天數
     * @return 是否過大
     */
    fun isRangeTooLarge(dateRange: DateRange, maxDays: Long = 365): Boolean {
        // Shares calculateDays' truncation. A leap-year range from getYearRange spans 366 days, so
        // it exceeds the default limit of 365.
        val days = calculateDays(dateRange)
        return days > maxDays
    }


    /**
     * 格式化日期範圍描述
     * @param dateRange 日期範圍
     * @return 格式化的描述文字
     */
    fun formatRange(dateRange: DateRange): String {
        val startDate = LocalDateTime.ofInstant(dateRange.start, DEFAULT_ZONE).toLocalDate()
        // Stepping the exclusive end back one day gives the last included date, so a TODAY range
        // prints as a single ISO date and a longer one as "start 至 last".
        val endDate = LocalDateTime.ofInstant(dateRange.end, DEFAULT_ZONE).toLocalDate().minusDays(1)

        return if (startDate == endDate) {
            startDate.toString()
        } else {
            "$startDate 至 $endDate"
        }
    }

    /**
     * 取得最近 N 天（含今天）的日期範圍
     * @param days 天數
     * @return DateRange 對象
     */
    fun getLastNDays(days: Int): DateRange {
        // With days = 1 only today is covered. With days = 0 the start equals the end, so
        // isValidRange reports the result as invalid.
        val today = LocalDate.now(DEFAULT_ZONE)
        // Covers days calendar dates: with days = 7 on the 10th, the range runs from the 4th
        // through the 10th.
        val start = today.minusDays(days.toLong() - 1).atStartOfDay(DEFAULT_ZONE).toInstant()
        val end = today.plusDays(1).atStartOfDay(DEFAULT_ZONE).toInstant()
        return DateRange(start, end)
    }

    /**
     * 取得特定月份的日期範圍
     * @param year 年份
     * @param month 月份
     * @return DateRange 對象
     */
    fun getMonthRange(year: Int, month: Int): DateRange {
        // A month outside 1..12 makes LocalDate.of throw a DateTimeException.
        val startDate = LocalDate.of(year, month, 1)
        val endDate = startDate.plusMonths(1)

        return DateRange(
            start = startDate.atStartOfDay(DEFAULT_ZONE).toInstant(),
            end = endDate.atStartOfDay(DEFAULT_ZONE).toInstant()
        )
    }

    /**
     * 取得特定年份的日期範圍
     * @param year 年份
     * @return DateRange 對象
     */
    fun getYearRange(year: Int): DateRange {
        // The end is the next January 1 at midnight, so the last day of the year is fully
        // included.
        val startDate = LocalDate.of(year, 1, 1)
        val endDate = LocalDate.of(year + 1, 1, 1)

        return DateRange(
            start = startDate.atStartOfDay(DEFAULT_ZONE).toInstant(),
            end = endDate.atStartOfDay(DEFAULT_ZONE).toInstant()
        )
    }

    /**
     * 分割大範圍為多個小範圍
     * @param dateRange 原始範圍
     * @param chunkDays 每段的天數
     * @return 分割後的範圍列表
     */
    fun splitRange(dateRange: DateRange, chunkDays: Long = 30): List<DateRange> {
        // Chunks are measured in fixed 24-hour steps on Instants, not in calendar days. After a
        // DST change, chunk boundaries therefore drift off midnight. A 75-day range with the
        // default chunk of 30 splits into 30, 30 and 15 days. An empty or inverted range returns
        // an empty list.
        val ranges = mutableListOf<DateRange>()
        var current = dateRange.start

        while (current.isBefore(dateRange.end)) {
            val next = current.plus(chunkDays, ChronoUnit.DAYS)
            // The last chunk is clamped to the range end, so the chunks never extend past it and
            // together they cover the input exactly.
            val actualEnd = if (next.isAfter(dateRange.end)) dateRange.end else next

            ranges.add(DateRange(current, actualEnd))
            current = actualEnd
        }

        return ranges
    }

    /**
     * 預設範圍枚舉
     */
    enum class PresetRange {
        TODAY,
        YESTERDAY,
        LAST_WEEK,
        LAST_MONTH,
        LAST_3_MONTHS,
        LAST_6_MONTHS,
        LAST_YEAR,
        THIS_WEEK,
        THIS_MONTH,
        THIS_YEAR
    }

    /**
     * 取得預設範圍的中文名稱
     * @param preset 預設範圍
     * @return 中文名稱
     */
    fun getPresetRangeName(preset: PresetRange): String {
        // Both this when and the one in getPresetRange are exhaustive expressions. Adding a
        // PresetRange constant therefore fails to compile until it has a branch in each.
        return when (preset) {
            PresetRange.TODAY -> "今天"
            PresetRange.YESTERDAY -> "昨天"
            PresetRange.LAST_WEEK -> "最近一周"
            PresetRange.LAST_MONTH -> "最近一个月"
            PresetRange.LAST_3_MONTHS -> "最近三个月"
            PresetRange.LAST_6_MONTHS -> "最近六个月"
            PresetRange.LAST_YEAR -> "最近一年"
            PresetRange.THIS_WEEK -> "本周"
            PresetRange.THIS_MONTH -> "本月"
            PresetRange.THIS_YEAR -> "今年"
        }
    }
}
