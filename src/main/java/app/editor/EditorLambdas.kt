package app.editor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Prebuilt composable pieces of the editor package's lists (only the members their callers read). */
object EditorLambdas {
    /** BabyItemContent's full-width button (kind 0, error-container colours): the sign-out label. */
    val itemButtonContent: @Composable RowScope.() -> Unit = { Text("退出登录") }

    /** RecordItemContent's delete-confirm text button (kind 0, as RecordActionConfirmButton): the remove label in the error colour. */
    val deleteConfirmContent: @Composable RowScope.() -> Unit = { Text("移除", color = MaterialTheme.colorScheme.error) }
}
