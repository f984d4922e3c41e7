// Joins common.ComposeEffect, a class R8 merged from material-icons-extended 1.7.6 (and others), to the served
// icon getter it holds: weightIcon() = Icons.Filled.MonitorWeight (the growth list's weight tab, beside the height
// tab's Straighten).
package common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MonitorWeight
import androidx.compose.ui.graphics.vector.ImageVector

object ComposeEffect {
    @JvmStatic
    fun weightIcon(): ImageVector = Icons.Filled.MonitorWeight
}
