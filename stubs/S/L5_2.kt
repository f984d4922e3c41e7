// Joins S.L5_2 to the served class androidx.compose.material3.TextFieldColors (material3 1.3.1): material3 TextFieldColors.
package S

import androidx.compose.material3.TextFieldColors

typealias L5_2 = TextFieldColors
