// Joins S.o5 to the served class androidx.compose.material3.SnackbarResult (material3 1.3.1): material3 SnackbarResult (enum).
package S

import androidx.compose.material3.SnackbarResult

typealias o5 = SnackbarResult
