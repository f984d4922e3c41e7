package app.account.screens

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Date helper of the bound-account card (BoundAccountCard reads a bound account's lastLoginAt through it). */
object DailyPageUi {
    /** Reads the leading ISO date-time ("2024-05-01T08:30:00...") as device-local time; throws ParseException on other text. */
    fun parseIsoDate(text: String): Date? =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(text)
}
