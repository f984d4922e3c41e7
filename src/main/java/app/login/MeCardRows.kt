package app.login

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.account.screens.LoginViewModel

/**
 * The Me list's menu row as MeContentLambda calls it with the composer (R8 form of [showSettingsRow]):
 * colours come packed, and a set `default` bit (4 textColor, 8 iconTint) stands for the row's own default.
 */
@Suppress("UNCHECKED_CAST")
fun showLabeledRow(
    icon: ImageVector, title: String, textColor: Long, iconTint: Long, onClick: () -> Unit,
    composer: Composer, changed: Int, default: Int,
) {
    val row: @Composable () -> Unit = {
        when {
            default and 0xc == 0xc -> showSettingsRow(icon, title, onClick = onClick)
            default and 0x4 != 0 -> showSettingsRow(icon, title, iconTint = Color(iconTint.toULong()), onClick = onClick)
            default and 0x8 != 0 -> showSettingsRow(icon, title, Color(textColor.toULong()), onClick = onClick)
            else -> showSettingsRow(icon, title, Color(textColor.toULong()), Color(iconTint.toULong()), onClick)
        }
    }
    (row as (Composer, Int) -> Unit)(composer, 0)
}

/**
 * The Me list's section card as MeContentLambda calls it with the composer (R8 form of [showSectionCard]); its
 * content is the card column's body, called as (ColumnScope, Composer, Int).
 */
@Suppress("UNCHECKED_CAST")
fun MenuCard(content: Any?, composer: Composer, changed: Int) {
    val body = S.uncheckedContent<(ColumnScope, Composer, Int) -> Unit>(content)
    val card: @Composable () -> Unit = {
        showSectionCard { Column { body(this, currentComposer, 0) } }
    }
    (card as (Composer, Int) -> Unit)(composer, 0)
}

/**
 * The Me list's header card as DiaryComposeContent (case 16) calls it with the composer (R8 form of [showVipCard]).
 * Its click hands on the current baby's id (-1 with none), as the navigator it is given (RouteNavigator kind 20:
 * that baby's settings, or a new baby) reads it.
 */
@Suppress("UNCHECKED_CAST")
fun showVipCard(onClick: Any?, viewModel: LoginViewModel, composer: Composer, changed: Int) {
    val onBabyClick = onClick as (Any?) -> Unit
    val card: @Composable () -> Unit = {
        showVipCard({ onBabyClick(viewModel.uiState.value.currentBaby?.id ?: -1L) }, viewModel)
    }
    (card as (Composer, Int) -> Unit)(composer, 0)
}
