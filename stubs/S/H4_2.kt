// Joins S.H4_2 to the served class androidx.compose.material3.SheetState (material3 1.3.1).
// b() = hide() (the only call, from a coroutine that dismisses the sheet).
package S

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
typealias H4_2 = SheetState

/** hide() */
@OptIn(ExperimentalMaterial3Api::class)
suspend fun SheetState.b() = hide()
