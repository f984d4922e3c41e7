// Joins drawables.SummaryIcons (an invented name) to material-icons-extended 1.7.6: summaryIcon() =
// Icons.Filled.Summarize (the "总结" category card).
package drawables

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Summarize
import androidx.compose.ui.graphics.vector.ImageVector

object SummaryIcons {
    @JvmStatic
    fun summaryIcon(): ImageVector = Icons.Filled.Summarize
}
