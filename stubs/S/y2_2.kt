// Joins S.y2_2 to the served class androidx.compose.material3.IconButtonColors (material3 1.3.1): material3 IconButtonColors.
package S

import androidx.compose.material3.IconButtonColors

typealias y2_2 = IconButtonColors
