// Joins the Me tab's icon names (dashboardIcon, vipIcon, personIcon, settingsIcon: invented names the menu rows of
// MenuContent/AccountMenuContent call) to the served material-icons-extended 1.7.6 getters androidx.compose.material.icons.Icons.Filled.*.
// Which icon each is: from its row's label (宝宝仪表盘, VIP会员, 账号, 设置).
package app.account.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Dashboard
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.WorkspacePremium
import androidx.compose.ui.graphics.vector.ImageVector

fun dashboardIcon(): ImageVector = Icons.Filled.Dashboard

fun vipIcon(): ImageVector = Icons.Filled.WorkspacePremium

fun personIcon(): ImageVector = Icons.Filled.Person

fun settingsIcon(): ImageVector = Icons.Filled.Settings
