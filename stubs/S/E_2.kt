// Joins S.E_2 to the served class androidx.compose.material3.TopAppBarState (material3 1.3.1): material3 TopAppBarState.
package S

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarState

@OptIn(ExperimentalMaterial3Api::class)
typealias E_2 = TopAppBarState
