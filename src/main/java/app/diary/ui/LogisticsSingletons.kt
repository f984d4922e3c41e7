package app.diary.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The logistics screen's labels (ShipmentLambda): the retry button's, beside its RetryLoadAction. */
internal object LogisticsSingletons {
    val buttonContent: @Composable RowScope.() -> Unit = { Text("\u91cd\u8bd5") }
}
