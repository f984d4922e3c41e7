package app.diary.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Prebuilt composable pieces of the storage-full alert (only the member DiaryScreenContent reads). */
object BackupSingletons {
    /** The alert's dismiss text button (its click writes false to the alert flag). */
    val buttonContent: @Composable RowScope.() -> Unit = { Text("知道了") }
}
