/*
 * Draws the main menu rows. Index 0 shows a dashboard row that navigates through NavigationAction,
 * then a VIP row and a storage row that pass clicks to the given callbacks, with inset dividers
 * between them. Any other index puts the same index-0 rows inside showSectionTitle. The storage
 * row's cloud icon is built from vector path commands and kept in the file-level cloudIcon, so
 * later compositions reuse that ImageVector.
 */
package app.account.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.solnodor.ui.NavigationAction
import androidx.navigation.NavHostController
import app.login.showSettingsRow as showLabeledRow
import app.login.showSectionCard as showSectionTitle

// Built on first use and reused afterwards
private var cloudIcon: ImageVector? = null

class MenuContent(val navController: NavHostController, val onVipClick: () -> Unit,val onStorageClick:() -> Unit, val index: Int) {
    @Composable
    operator fun invoke() {
        when (index) {
            0 -> {
                showLabeledRow(dashboardIcon(),"宝宝仪表盘", onClick = remember(navController) {
                    NavigationAction(navController, 25)
                })
                Divider(modifier = Modifier.padding(start = 44.dp))
                // Keyed on onVipClick, the wrapper lambda stays the same across recompositions
                // until a different callback is passed in.
                showLabeledRow(vipIcon(),"VIP会员(买1年赠9年，不要错过)", iconTint = Color(0xFF4CAF50), onClick = remember(onVipClick) {
                    { onVipClick() }
                })
                Divider(modifier = Modifier.padding(start = 44.dp))
                // Copying the cache into a local lets the null check smart-cast it, which a
                // top-level var does not allow.
                var storageIcon = cloudIcon
                if (storageIcon == null) {
                    // The 24-unit viewport matches the 24dp default size, so each path coordinate
                    // is one dp, e.g. moveTo(19.35f, 10.04f) lands 19.35dp across.
                    storageIcon = ImageVector.Builder(
                        name = "Filled.Cloud",
                        defaultWidth = 24.dp,
                        defaultHeight = 24.dp,
                        viewportWidth = 24f,
                        viewportHeight = 24f,
                        autoMirror = false
                    ).path(fill = SolidColor(Color.Black)) {
                        moveTo(19.35f, 10.04f)
                        curveTo(18.67f, 6.59f, 15.64f, 4.0f, 12.0f, 4.0f)
                        curveTo(9.11f, 4.0f, 6.6f, 5.64f, 5.35f, 8.04f)
                        curveTo(2.34f, 8.36f, 0.0f, 10.91f, 0.0f, 14.0f)
                        curveToRelative(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f)
                        horizontalLineToRelative(13.0f)
                        curveToRelative(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f)
                        curveToRelative(0.0f, -2.64f, -2.05f, -4.78f, -4.65f, -4.96f)
                        close()
                    }.build()
                    // Storing the result means the builder only runs while cloudIcon is still
                    // null.
                    cloudIcon = storageIcon
                }
                showLabeledRow(storageIcon,"存储空间", iconTint = Color(0xFF2196F3), onClick = remember(onStorageClick) {
                    { onStorageClick() }
                })
            }

            else -> {
                showSectionTitle {
                    // A new instance with index 0 draws the three rows inside the section.
                    MenuContent(navController, onVipClick, onStorageClick,0)()
                }
            }

        }

    }
}
