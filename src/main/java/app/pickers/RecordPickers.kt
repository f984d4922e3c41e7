/*
 * These are the Material 3 date and time dialogs that an editor opens. Each one remembers its
 * picker state, passes the chosen value to onConfirm, and calls onDismiss when the user cancels or
 * taps outside the dialog.
 */
package app.pickers

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import app.recorder.SelectableDatePredicate
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset

/**
 * The editor's date picker. The Material picker counts in UTC milliseconds, so the date travels as
 * its UTC midnight; dates before [minDateMillis] and after today (one day more with
 * [allowFutureDate], SelectableDatePredicate) cannot be picked.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RecordDatePickerDialog(
    initialDate: LocalDate,
    minDateMillis: Long?,
    allowFutureDate: Boolean = false,
    onDismiss: () -> Unit,
    onConfirm: (LocalDate) -> Unit,
) {
    // The date is set to midnight in UTC, not in the device's zone, so the picker shows the same
    // calendar day. A date d days after the epoch becomes d × 86,400,000 ms.
    val state = rememberDatePickerState(
        initialSelectedDateMillis = initialDate.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(),
        selectableDates = SelectableDatePredicate(allowFutureDate, minDateMillis),
    )
    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                val millis = state.selectedDateMillis
                if (millis != null) {
                    // The date is converted back in UTC as well, so the confirmed day is the day
                    // that was shown. Converting in a zone west of UTC would move it one day
                    // earlier.
                    onConfirm(Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate())
                } else {
                    // With no date selected, confirming behaves like cancelling, so onConfirm is
                    // never given a null.
                    onDismiss()
                }
            }) { Text(text = "确定") }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(text = "取消") }
        },
    ) {
        DatePicker(state = state)
    }
}

/** The editor's time picker (24-hour clock); confirming hands over the picked hour and minute. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RecordTimePickerDialog(
    initialTime: LocalTime,
    onDismiss: () -> Unit,
    onConfirm: (LocalTime) -> Unit,
) {
    val state = rememberTimePickerState(initialHour = initialTime.hour, initialMinute = initialTime.minute, is24Hour = true)
    // The confirmed time is built only from the hour and minute, so any seconds in initialTime are
    // lost.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onConfirm(LocalTime.of(state.hour, state.minute)) }) { Text(text = "确定") }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(text = "取消") }
        },
        text = { TimePicker(state = state) },
    )
}
