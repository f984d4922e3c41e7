package app.archive

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Prebuilt composable pieces of the archive's pair of rounded buttons (only the members DiaryScreenContent reads). */
object ArchiveButtonSingletons {
    /** The first button's label (its click closes the dialog). */
    val primaryContent: @Composable RowScope.() -> Unit = { Text("确定") }

    /** The second button's label (its click closes the dialog too). */
    val secondaryContent: @Composable RowScope.() -> Unit = { Text("取消") }
}
