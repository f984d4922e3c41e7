// Joins S.C5_2 to the served class androidx.compose.material3.TabPosition (material3 1.3.1): material3 TabPosition.
package S

import androidx.compose.material3.TabPosition

typealias C5_2 = TabPosition
