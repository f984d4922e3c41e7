// Joins S.L_2 to the served class androidx.compose.material3.ButtonColors (material3 1.3.1): material3 ButtonColors.
package S

import androidx.compose.material3.ButtonColors

typealias L_2 = ButtonColors
