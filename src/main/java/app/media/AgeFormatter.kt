package app.media

import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.Period
import java.time.temporal.ChronoUnit

/**
 * 宝宝年龄文本: the age of a baby born on [birth] at a record's date, in the wording of
 * BabyAudioDto.getAgeDisplay; an unknown birth date gives an empty text.
 */
object AgeFormatter {

    @JvmStatic
    fun formatAge(birth: LocalDate?, date: LocalDate): String {
        if (birth == null) return ""
        if (date.isBefore(birth)) return "出生前${ChronoUnit.DAYS.between(date, birth)}天"
        if (date.isEqual(birth)) return "出生当天"
        val period = Period.between(birth, date)
        return when {
            period.years > 0 -> if (period.months > 0) "${period.years}岁${period.months}个月" else "${period.years}岁"
            period.months > 0 -> if (period.days > 0) "${period.months}个月${period.days}天" else "${period.months}个月"
            else -> "${period.days}天"
        }
    }

    @JvmStatic
    fun format(birth: LocalDate?, date: LocalDate): String = formatAge(birth, date)

    /**
     * Time from [start] to [end] in its largest whole unit (days, hours, then minutes); an end
     * before the start is marked 前.
     */
    @JvmStatic
    fun formatElapsed(start: Instant, end: Instant): String {
        val duration = Duration.between(start, end)
        val abs = duration.abs()
        val text = when {
            abs.toDays() > 0 -> "${abs.toDays()}天"
            abs.toHours() > 0 -> "${abs.toHours()}小时"
            else -> "${abs.toMinutes()}分钟"
        }
        return if (duration.isNegative) "前$text" else text
    }
}
