package app.account.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** Prebuilt composable pieces of the account screens (only the member BackupScreenBlocks reads). */
object ComposableLambdas {
    /** The settings list's footer text button (BackupScreenBlocks index 27, opens the delete-account dialog): the tree's "注销账号" label. */
    @JvmField
    val textButtonContent: @Composable RowScope.() -> Unit = { with(DialogButtonContent.UnregisterAccountButton) { invoke() } }
}
