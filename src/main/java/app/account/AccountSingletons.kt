package app.account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.account.screens.DialogButtonContent

/** Prebuilt composable pieces of the account dialogs (only the member DiaryScreenContent reads). */
object AccountSingletons {
    /** The dismiss text button's label (its click writes false to the dialog flag): the tree's "取消". */
    val optionListLabel: @Composable RowScope.() -> Unit = { with(DialogButtonContent.CancelButton) { invoke() } }
}
