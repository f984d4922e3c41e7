package app.archive

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Prebuilt composable pieces of the archive dialogs (only the members DiaryScreenContent reads). */
object ArchiveSingletons {
    /** The dismiss text button's label (its click writes false to the dialog flag). */
    val buttonContent: @Composable RowScope.() -> Unit = { Text("取消") }
}
