package book

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Prebuilt composable pieces of a book order's delivery row (only the members its caller reads). */
object BookOrderSingletons {
    /** The copy button's icon beside the delivery code. */
    val copyIcon: @Composable () -> Unit = { Icon(Icons.Filled.ContentCopy, contentDescription = "复制") }

    /** The full-width button under the delivery code: the tracking page. */
    val trackLabel: @Composable RowScope.() -> Unit = { Text("查看物流") }
}
