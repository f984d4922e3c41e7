/*
 * Limits which dates a Material 3 date picker accepts: dates after the current time are rejected,
 * and so are dates before minDate when one is set.
 */
package app.recorder

import androidx.compose.material3.SelectableDates
import S.*

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class SelectableDatePredicate(val includeToday: Boolean, val minDate: Long?) : SelectableDates {
  override fun isSelectableDate(utcTimeMillis: Long): Boolean {
    val endOfDay = if (includeToday) {
      // The window is widened by one day (86400000 ms). For example, a date at now + 12 hours
      // passes only when includeToday is true.
      System.currentTimeMillis() + 86400000L
    } else {
      System.currentTimeMillis()
    }
    val isNotFutureDate = utcTimeMillis <= endOfDay
    val isAfterMinDate = if (minDate != null) {
      utcTimeMillis >= minDate
    } else {
      true
    }
    return isNotFutureDate && isAfterMinDate
  }
}
