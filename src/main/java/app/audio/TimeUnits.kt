/*
 * Computes a clamped remaining count from a seek point, a duration and a countdown flag, and
 * converts Long durations between kotlin.time units through java.util.concurrent.TimeUnit.
 */
package app.audio

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

const val INITIAL_VALUE: Int = 0

const val INITIAL_OFFSET: Int = 0

/**
 * 根据 [seek] 是否小于 [duration] 以及 [isCountdown]，
 * 返回 [remaining]、[remaining] - [seek]、[duration] - [seek] 或 0。
 */
fun computeRemaining(remaining: Int, seek: Int, duration: Int, isCountdown: Boolean): Int {
    return when {
        // With remaining 30, seek 10 and duration 100, countdown returns 30 because 90 > 30, and
        // non-countdown returns 20 because 10 <= 30. Both tests can hold at once, so branch order
        // decides the result.
        seek < duration -> when {
            isCountdown && duration - seek > remaining -> remaining
            !isCountdown && seek <= remaining -> remaining - seek
            isCountdown && seek <= remaining -> remaining - seek
            !isCountdown && duration - seek > remaining -> remaining
            isCountdown -> duration - seek
            else -> 0
        }
        // When seek is at or past duration, countdown returns 0; otherwise the result is duration
        // - seek, which is zero or negative.
        isCountdown -> 0
        else -> duration - seek
    }
}

/**
 * 将时间值从 [fromUnit] 转换到 [toUnit]。
 */
fun convertDuration(duration: Long, fromUnit: DurationUnit, toUnit: DurationUnit): Long {
    // TimeUnit.convert truncates, so 1500 ms converts to 1 second, and it saturates at
    // Long.MAX_VALUE or Long.MIN_VALUE on overflow.
    return toUnit.toTimeUnit().convert(duration, fromUnit.toTimeUnit())
}

/**
 * 另一个完全相同的时间转换方法。
 */
fun convertDurationAlt(duration: Long, fromUnit: DurationUnit, toUnit: DurationUnit): Long {
    return toUnit.toTimeUnit().convert(duration, fromUnit.toTimeUnit())
}
