/*
 * Checks one record's fields for implausible values and returns warnings, each with a severity,
 * instead of rejecting the input. validateRecord is the entry point. It runs time checks for every
 * type and an end-before-start check for some types. It then passes types 7 and 8 to
 * validateWeight and validateHeight, and checks durations for types 2, 3 and 5. The weight and
 * height checks suspend to fetch the latest earlier record of the same type from RecordRepository
 * and compare against it. An empty result means nothing looked wrong.
 */
package app.media

import app.util.DecimalUtils
import com.lorvera.solnodor.data.repository.RecordRepository
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Locale

class RecordValidator(val recordRepository: RecordRepository) {

  /**
   * 验证记录内容是否有异常
   */
  suspend fun validateRecord(
    babyId: Long,
    recordType: Int,
    startAt: Instant?,
    endAt: Instant?,
    value: String?,
    babyBirthDate: LocalDate?,
    currentRecordId: Long
  ): List<ValidationWarning> {
    val warnings = mutableListOf<ValidationWarning>()
    // Only one of these two warnings can appear: a future time skips the birth-date check, and a
    // null startAt skips both.
    val result = startAt?.let { time ->
      val now = Instant.now()
      // The instant is turned into a calendar date in the device's zone, so the birth-date
      // comparison is by day, not by exact time.
      val currentDate = time.atZone(ZoneId.systemDefault()).toLocalDate()
      when {
        // 检查是否晚于当前时间
        time.isAfter(now) -> ValidationWarning("记录时间是未来时间，请确认是否正确", ValidationWarning.Severity.HIGH)
        // 检查是否早于宝宝出生日期
        babyBirthDate != null && currentDate.isBefore(babyBirthDate) -> ValidationWarning("记录时间早于宝宝出生日期，请确认是否正确", ValidationWarning.Severity.HIGH)
        else -> null
      }
    }
    if (result != null) warnings.add(result)

    // 检查结束时间是否早于开始时间
    if (recordType in 2..3 || recordType == 5 || recordType == 11 || recordType == 12) {
      val startTime = startAt
      val endTime = endAt
      if (startTime != null && endTime != null && endTime.isBefore(startTime)) {
        warnings.add(ValidationWarning("结束时间早于开始时间，请确认是否正确", ValidationWarning.Severity.HIGH))
      }
    }

    // 根据记录类型进行异常检查
    val weightWarningList = if (recordType == 7) validateWeight(babyId, value, startAt, currentRecordId) else null
    if (weightWarningList != null) warnings.addAll(weightWarningList)

    val heightWarningList = if (recordType == 8) validateHeight(babyId, value, startAt, currentRecordId) else null
    if (heightWarningList != null) warnings.addAll(heightWarningList)

    // 对于喂奶、睡眠时长的合理性检查
    if (recordType in 2..3 || recordType == 5) { // 喂奶、睡眠
      val result2 = when {
        // A reversed range was already reported above, so no duration warning is added on top of
        // it.
        startAt == null || endAt == null || endAt.isBefore(startAt) -> null
        else -> {
          // toMinutes truncates, so a feeding of 4 minutes 59 seconds counts as 4 and gets the
          // short warning; exactly 60 minutes is not long.
          val duration = Duration.between(startAt, endAt).toMinutes()
          when (recordType) {
            2, 3 -> when {
              duration < 5 -> ValidationWarning("喂奶时间较短 (${duration}分钟)，请确认是否正确", ValidationWarning.Severity.LOW)
              duration > 60 -> ValidationWarning("喂奶时间较长 (${duration}分钟)，请确认是否正确", ValidationWarning.Severity.LOW)
              else -> null
            }
            5 -> {
              val hours = duration / 60.0
              when {
                duration < 15 -> ValidationWarning("睡眠时间较短 (${duration}分钟)，请确认是否正确", ValidationWarning.Severity.LOW)
                // Example: 930 minutes gives 15.5 hours, which is above 14, so the text becomes
                // "15.5"; 900 minutes gives 15.0 and is shown as "15".
                hours > 14 -> {
                  // 整数值去掉小数部分，否则保留两位小数并去掉末尾的0
                  var hoursText = hours.toString()
                  if (hoursText.isNotEmpty()) {
                    try {
                      val parsed = hoursText.toDouble()
                      val whole = parsed.toLong()
                      hoursText = if (parsed == whole.toDouble()) {
                        whole.toString()
                      } else {
                        // Locale.US forces a '.' separator, so the trims remove trailing zeros and
                        // then a bare point, e.g. "15.50" becomes "15.5".
                        String.format(Locale.US, "%.2f", parsed).trimEnd('0').trimEnd('.')
                      }
                    } catch (e: NumberFormatException) {
                      // 保留原始文本
                    }
                  } else {
                    hoursText = ""
                  }
                  ValidationWarning("睡眠时间较长 (${hoursText}小时)，请确认是否正确", ValidationWarning.Severity.LOW)
                }
                else -> null
              }
            }
            else -> null
          }
        }
      }
      if (result2 != null) warnings.add(result2)
    }

    return warnings
  }

  /**
   * 验证体重记录的异常值（需要babyId）
   */
  suspend fun validateWeight(babyId: Long, weightValue: String?, startAt: Instant?, currentRecordId: Long): List<ValidationWarning>? {
    // A value that is unparsable, zero or below, or above 100 ends the check with null, so no
    // comparison is made at all.
    val weight = weightValue?.toDoubleOrNull()?.takeUnless { it <= 0.0 || it > 100.0 } ?: return null

    // 获取上一次体重记录，排除当前记录
    val previousRecord = startAt?.let { startTime ->
      recordRepository.getLatestRecordBefore(babyId, 7, startTime)
    }?.takeIf { record -> record.id != currentRecordId }

    val previousWeight = previousRecord?.value?.toDoubleOrNull()
    val previousTime = previousRecord?.startAt

    if (previousWeight != null && previousTime != null && startAt != null) {
      val weightDiff = weight - previousWeight
      // toDays truncates, so two weights less than a day apart give 0, which skips the
      // monthly-rate check below.
      val timeDiff = Duration.between(previousTime, startAt).toDays()

      // 1. 检查体重是否比上次减少超过10%
      val percentageChange = (weightDiff / previousWeight) * 100
      val result1 = if (percentageChange < -10) {
        ValidationWarning("体重比上次记录少了 ${DecimalUtils.formatValue((-weightDiff).toString())}kg (上次 ${DecimalUtils.formatValue(previousWeight.toString())}kg)，请确认是否正确", ValidationWarning.Severity.MEDIUM)
      } else null

      // 2. 检查月增长是否合理
      val result2 = if (timeDiff > 0) {
        // Example: previous 8.0 kg, new 9.0 kg, 10 days apart gives 1.0 / 10 × 30 = 3.0 kg per
        // month, above the 2.0 limit, so a warning reports the raw difference.
        val monthlyChange = (weightDiff / timeDiff) * 30 // 按30天计算月度变化率

        // 根据上次体重设置不同的合理范围
        val maxMonthlyGain = when {
          // The limit depends on the previous weight, not the new one: below 10 kg allows 2.0 kg a
          // month, otherwise 1.0 kg.
          previousWeight < 10 -> 2.0
          else -> 1.0
        }

        if (monthlyChange > maxMonthlyGain) {
          // 整数值去掉小数部分，否则保留两位小数并去掉末尾的0
          var growthText = weightDiff.toString()
          if (growthText.isNotEmpty()) {
            try {
              val parsed = growthText.toDouble()
              val whole = parsed.toLong()
              growthText = if (parsed == whole.toDouble()) {
                whole.toString()
              } else {
                String.format(Locale.US, "%.2f", parsed).trimEnd('0').trimEnd('.')
              }
            } catch (e: NumberFormatException) {
              // 保留原始文本
            }
          } else {
            growthText = ""
          }
          ValidationWarning("体重增长较快 (${growthText}kg)，请确认是否正确", ValidationWarning.Severity.MEDIUM)
        } else null
      } else null

      // Null is returned instead of an empty list when neither check fired, which is what
      // validateRecord relies on.
      return listOfNotNull(result1, result2).takeIf { it.isNotEmpty() }
    }

    return null
  }

  /**
   * 验证身高记录的异常值（需要babyId）
   */
  suspend fun validateHeight(babyId: Long, heightValue: String?, startAt: Instant?, currentRecordId: Long): List<ValidationWarning>? {
    // Unparsable, non-positive or over-200 values return null and skip every height comparison.
    val height = heightValue?.toDoubleOrNull()?.takeUnless { it <= 0.0 || it > 200.0 } ?: return null

    // 获取上一次身高记录，排除当前记录
    val previousRecord = startAt?.let { startTime ->
      recordRepository.getLatestRecordBefore(babyId, 8, startTime)
    }?.takeIf { record -> record.id != currentRecordId }

    val previousHeight = previousRecord?.value?.toDoubleOrNull()
    val previousTime = previousRecord?.startAt

    if (previousHeight != null && previousTime != null && startAt != null) {
      val heightDiff = height - previousHeight
      val timeDiff = Duration.between(previousTime, startAt).toDays()

      // 1. 检查身高是否突然大幅变化（不应该缩短，身高变化应该是渐进的）
      val result1 = if (heightDiff < -2) {
        ValidationWarning("身高比上次记录少了 ${DecimalUtils.formatValue((-heightDiff).toString())}cm (上次 ${DecimalUtils.formatValue(previousHeight.toString())}cm)，请确认是否正确", ValidationWarning.Severity.HIGH)
      } else null

      // 2. 检查增长速度是否合理
      val result2 = if (timeDiff > 0) {
        // Example: previous 70 cm and new 75 cm give exactly 10.0 cm a month over 15 days, which
        // is not above 10 and so passes. Over 14 days the rate is about 10.71 cm, which triggers
        // the warning.
        val monthlyGrowth = (heightDiff / timeDiff) * 30 // 按30天计算月度增长率

        // 根据上次身高设置不同的合理增长范围
        val maxMonthlyGrowth = when {
          previousHeight < 80 -> 10.0
          else -> 5.0
        }

        if (monthlyGrowth > maxMonthlyGrowth) {
          // 整数值去掉小数部分，否则保留两位小数并去掉末尾的0
          var growthText = heightDiff.toString()
          if (growthText.isNotEmpty()) {
            try {
              val parsed = growthText.toDouble()
              val whole = parsed.toLong()
              growthText = if (parsed == whole.toDouble()) {
                whole.toString()
              } else {
                String.format(Locale.US, "%.2f", parsed).trimEnd('0').trimEnd('.')
              }
            } catch (e: NumberFormatException) {
              // 保留原始文本
            }
          } else {
            growthText = ""
          }
          ValidationWarning("身高增长较快 (${growthText}cm)，请确认是否正确", ValidationWarning.Severity.MEDIUM)
        } else null
      } else null

      return listOfNotNull(result1, result2).takeIf { it.isNotEmpty() }
    }

    return null
  }
}
