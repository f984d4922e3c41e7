/*
 * Defines a closed set of dialog button labels, each a singleton whose composable invoke draws its
 * text inside a row. Callers pick a value and invoke it where a RowScope receiver exists. Because
 * the class is sealed, the set is fixed, and a when over it can be exhaustive.
 */
package app.account.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import S.*

sealed class DialogButtonContent {
    // As a RowScope extension operator, a value can be called like a function only where a row
    // receiver is in scope.
    @Composable
    abstract operator fun RowScope.invoke()

    data object ConfirmButton : DialogButtonContent() {
        @Composable
        override operator fun RowScope.invoke() {
            Text("确定")
        }
    }

    data object CancelButton : DialogButtonContent() {
        @Composable
        override operator fun RowScope.invoke() {
            Text("取消")
        }
    }

    // 注销相关按钮
    data object ConfirmUnregisterButton : DialogButtonContent() {
        @Composable
        override operator fun RowScope.invoke() {
            Text("确认注销")
        }
    }

    // Shows the same text as CancelButton but is a separate object, so code can tell which
    // dialog's cancel was meant.
    data object CancelUnregisterButton : DialogButtonContent() {
        @Composable
        override operator fun RowScope.invoke() {
            Text("取消")
        }
    }

    // 解绑相关按钮
    data object ConfirmUnbindButton : DialogButtonContent() {
        @Composable
        override operator fun RowScope.invoke() {
            // Unlike most labels here, this one and UnregisterAccountButton set an explicit style
            // from the theme typography rather than using the default text style.
            Text(
                text = "解绑",
                style = MaterialTheme.typography.n
            )
        }
    }

    data object UnregisterAccountButton : DialogButtonContent() {
        @Composable
        override operator fun RowScope.invoke() {
            Text(
                text = "注销账号",
                style = MaterialTheme.typography.l
            )
        }
    }

    data object CancelRestoreButton : DialogButtonContent() {
        @Composable
        override operator fun RowScope.invoke() {
            Text("取消")
        }
    }

    // Same text as ConfirmButton, but kept distinct so a delete confirmation can be matched on its
    // own.
    data object ConfirmDeleteButton : DialogButtonContent() {
        @Composable
        override operator fun RowScope.invoke() {
            Text("确定")
        }
    }

    data object CancelDeleteButton : DialogButtonContent() {
        @Composable
        override operator fun RowScope.invoke() {
            Text("取消")
        }
    }

    data object SaveButton : DialogButtonContent() {
        @Composable
        override operator fun RowScope.invoke() {
            Text("保存")
        }
    }

    data object CancelSaveButton : DialogButtonContent() {
        @Composable
        override operator fun RowScope.invoke() {
            Text("取消")
        }
    }

    // 备份相关按钮
    data object BackupButton : DialogButtonContent() {
        @Composable
        override operator fun RowScope.invoke() {
            Text("开始备份")
        }
    }
}
