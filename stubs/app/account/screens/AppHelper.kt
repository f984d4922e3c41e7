// Joins app.account.screens.AppHelper.getLinkIcon(), an R8-merged holder of material-icons 1.7.6 that
// WeChatBindingContent calls for its bind rows, to the served Icons.Filled.Link (as its name says).
package app.account.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Link
import androidx.compose.ui.graphics.vector.ImageVector

object AppHelper {
    fun getLinkIcon(): ImageVector = Icons.Filled.Link
}
