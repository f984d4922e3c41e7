package app.util

import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** A day as the Me card shows a baby's birth or due date ("yyyy年M月d日", the app's date style). */
fun formatDate(date: LocalDate): String = date.format(DateTimeFormatter.ofPattern("yyyy年M月d日"))
