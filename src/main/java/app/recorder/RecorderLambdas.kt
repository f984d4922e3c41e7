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

    /** The label of PrintOrderContent's kind 1 (a recorder dialog's button), read as ComposeLambdaConstants.dialogButtonLabel:
     *  its text is in no file and nothing draws kind 1, so it draws nothing. */
    @JvmField
    val dialogButtonLabel: @Composable RowScope.() -> Unit = {}
}
