package app.shared

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * The label of app/recorder/SummaryContent.kt's kind 3 (an error-coloured text button). Its text is in
 * no file and nothing asks for kind 3, so it draws nothing.
 */
object SharedLambdas {
    @JvmField
    val textButtonLabel: @Composable RowScope.() -> Unit = {}
}
