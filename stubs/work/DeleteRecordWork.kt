// Joins work.DeleteRecordWork (an invented name) to the served interface androidx.compose.material3.DatePickerState
// (material3 1.3.1): selectedMillis() = selectedDateMillis, what DispatchAction's date dialog confirm reads (null when
// no date is picked, else UTC millis it turns into a local date).
package work

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterial3Api::class)
typealias DeleteRecordWork = DatePickerState

/** selectedDateMillis */
@OptIn(ExperimentalMaterial3Api::class)
fun DatePickerState.selectedMillis(): Long? = selectedDateMillis
