// Joins S.E6 to the served androidx.compose.material3.TimePickerState (material3 1.3.1; its implementation
// TimePickerStateImpl is package-private). d() = hour; e = the minute state (TimePickerStateImpl.minuteState,
// its fifth field after is24hour, selection, isAfternoon, hourState), read by its callers with g() (V.f0_2):
// through the public interface it is a state holding the current minute.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package S

import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

typealias E6 = TimePickerState

fun TimePickerState.d(): Int = hour

val TimePickerState.e: MutableIntState get() = mutableIntStateOf(minute)
