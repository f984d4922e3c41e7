// Joins S.F6 to the served class androidx.compose.material3.TopAppBarColors (material3 1.3.1): material3 TopAppBarColors.
package S

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarColors

@OptIn(ExperimentalMaterial3Api::class)
typealias F6 = TopAppBarColors
