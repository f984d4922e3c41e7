// Joins app.graphics.checkIcon (an invented name) to the served icon getter Icons.Filled.Check
// (material-icons-core 1.7.6): the 14-unit tick drawn in the selected photo's badge (PickerItemRenderer).
package app.graphics

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector

fun checkIcon(): ImageVector = Icons.Filled.Check
