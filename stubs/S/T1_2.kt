// Joins S.T1_2 to the served class androidx.compose.material3.DatePickerState (material3 1.3.1): material3 DatePickerState. b() = selectedDateMillis.
package S

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.DatePickerState

@OptIn(ExperimentalMaterial3Api::class)
typealias T1_2 = DatePickerState

/** selectedDateMillis */
@OptIn(ExperimentalMaterial3Api::class)
fun DatePickerState.b(): Long? = selectedDateMillis
