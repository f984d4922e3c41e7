package app.editor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Prebuilt composable pieces of the editor package's lists (only the members their callers read). */
object EditorLambdas {
    /** BabyItemContent's full-width button (kind 0, error-container colours): the sign-out label. */
    val itemButtonContent: @Composable RowScope.() -> Unit = { Text("退出登录") }
}
