// Joins app.account.screens.IconProvider.infoIcon(), an R8-merged holder of material-icons 1.7.6 that
// WeChatBindingContent calls beside "唯一登录方式…", to the served Icons.Outlined.Info (as its name says).
package app.account.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.ui.graphics.vector.ImageVector

object IconProvider {
    fun infoIcon(): ImageVector = Icons.Outlined.Info
}
