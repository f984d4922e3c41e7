// Joins app.chart.ui.selectorIcon (a cached icon getter R8 left under app.chart.ui) to material-icons-core 1.7.6:
// Icons.Filled.KeyboardArrowDown, the 18 dp "选择月份" drop-down mark DatePickerContent draws after the month.
package app.chart.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.ui.graphics.vector.ImageVector

fun selectorIcon(): ImageVector = Icons.Filled.KeyboardArrowDown
