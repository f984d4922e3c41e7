/*
 * Picks account-menu rows by index. Index 0 draws an account row and a settings row split by an
 * inset divider, and index 2 draws a single settings row. Index 1 puts a new index-0 instance
 * inside showSectionTitle, and any other index does the same with index 2. Each click handler is a
 * NavigationAction built from navController and a fixed integer, remembered against navController.
 */
package app.account.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.solnodor.ui.NavigationAction
import androidx.navigation.NavHostController
import app.login.showSettingsRow as showLabeledRow
import app.login.showSectionCard as showSectionTitle

class AccountMenuContent(val navController: NavHostController, val index: Int) {
    @Composable
    operator fun invoke() {
        // Only 0 and 2 draw rows themselves; every other index wraps one of them in a section.
        when(index){
            0 -> {
                showLabeledRow(personIcon(),"账号", onClick = remember(navController) {
                    NavigationAction(navController, 26)
                })
                Divider(modifier = Modifier.padding(start = 44.dp))
                showLabeledRow(settingsIcon(),"设置", onClick = remember(navController) {
                    NavigationAction(navController, 27)
                })
            }
            1 -> {
                showSectionTitle {
                    // Index 0 draws rows and never wraps, so nesting stops after one level.
                    AccountMenuContent(navController,0)()
                }
            }
            2 -> {
                showLabeledRow(settingsIcon(),"设置", onClick = remember(navController) {
                    NavigationAction(navController, 28)
                })
            }
            else -> {
                showSectionTitle {
                    AccountMenuContent(navController,2)()
                }
            }

        }


    }
}
