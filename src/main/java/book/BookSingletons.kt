package book

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Prebuilt composable pieces of the book screen's top bar (only the member its caller reads). */
object BookSingletons {
    /** The submit action's label (a TextButton, disabled while the book submits, loads or generates, or has no pages). */
    val actionIcon: @Composable RowScope.() -> Unit = { Text("提交") }
}
