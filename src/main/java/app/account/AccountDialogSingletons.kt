package app.account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.account.screens.DialogButtonContent

/** Prebuilt composable pieces of the account dialogs (only the members DiaryScreenContent reads). */
object AccountDialogSingletons {
    /** The delete-account dialog's dismiss label (its click writes false to the dialog flag). */
    val dismissLabel: @Composable RowScope.() -> Unit = { with(DialogButtonContent.CancelUnregisterButton) { invoke() } }

    /** A dismiss label of the account dialogs (its click writes false to the dialog flag). */
    val optionListAltLabel: @Composable RowScope.() -> Unit = { with(DialogButtonContent.CancelDeleteButton) { invoke() } }

    /** The restore dialog's dismiss label (its click writes false to the dialog flag). */
    val restoreOptionsLabel: @Composable RowScope.() -> Unit = { with(DialogButtonContent.CancelRestoreButton) { invoke() } }

    /** The delete-account field's placeholder: the words the user has to type. */
    val confirmPlaceholder: @Composable () -> Unit = { Text("永久删除所有数据") }
}
