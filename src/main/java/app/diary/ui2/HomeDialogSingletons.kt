package app.diary.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Prebuilt composable pieces of a home dialog (only the member DiaryScreenContent reads). */
object HomeDialogSingletons {
    /** The dismiss text button's label (its click clears the dialog's state). */
    val buttonContent: @Composable RowScope.() -> Unit = { Text("取消") }
}
