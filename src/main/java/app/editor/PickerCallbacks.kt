/*
 * Turns a date or time picker result into a full start or end timestamp. kind selects the field: 0
 * sets the end time, 1 the start date, 2 the start time, and any other value the end date. Each
 * branch keeps the other half of the current value from state, merges it with the picked part,
 * passes the result to setStartTime or setEndTime, and then hides the picker. The value must be a
 * LocalTime for kinds 0 and 2 and a LocalDate otherwise; any other type throws ClassCastException.
 */
package app.editor

import androidx.compose.runtime.MutableState
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

internal class PickerCallbacks(
    private val viewModel: RecordEditorViewModel,
    private val state: MutableState<EditorUiState>,
    private val pickerVisible: MutableState<Boolean>,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val time = value as LocalTime
                // endAt may be null for a new record, in which case the picked time is placed on
                // today's date.
                val datePart = state.value.endAt?.toLocalDate() ?: LocalDate.now()
                val merged = LocalDateTime.of(datePart, time)
                viewModel.setEndTime(merged)
                pickerVisible.value = false
            }

            1 -> {
                val date = value as LocalDate
                val timePart = state.value.startAt.toLocalTime()
                // Date picks zero the seconds and nanos of the kept time, while time picks pass
                // the picked LocalTime unchanged. For example, a start of 09:15:42 with a newly
                // picked date becomes that date at 09:15:00.
                val merged = LocalDateTime.of(date, timePart.withSecond(0).withNano(0))
                viewModel.setStartTime(merged)
                pickerVisible.value = false
            }

            2 -> {
                val time = value as LocalTime
                val datePart = state.value.startAt.toLocalDate()
                val merged = LocalDateTime.of(datePart, time)
                viewModel.setStartTime(merged)
                pickerVisible.value = false
            }

            else -> {
                val date = value as LocalDate
                // With no end set, the current clock time is used and then truncated to the
                // minute.
                val timePart = state.value.endAt?.toLocalTime() ?: LocalTime.now()
                val merged = LocalDateTime.of(date, timePart.withSecond(0).withNano(0))
                viewModel.setEndTime(merged)
                pickerVisible.value = false
            }
        }
    }
}
