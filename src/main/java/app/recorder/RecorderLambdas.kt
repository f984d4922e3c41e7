package app.recorder

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * The labels of SummaryContent's kind 0 buttons. Their texts are in no file: kind 0's only caller,
 * CardContent, is out of the build and nothing calls it, so they draw nothing.
 */
object RecorderLambdas {
    @JvmField
    val firstActionLabel: @Composable RowScope.() -> Unit = {}

    @JvmField
    val secondActionLabel: @Composable RowScope.() -> Unit = {}
}
