// Joins S.A4_2 to the served class androidx.compose.material3.SelectableDates (material3 1.3.1): material3 SelectableDates (interface the app implements).
package S

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates

@OptIn(ExperimentalMaterial3Api::class)
typealias A4_2 = SelectableDates
