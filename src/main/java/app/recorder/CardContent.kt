/*
 * Picks a layout by kind. Kind 0 fills the screen with a Scaffold that has a top bar and a body,
 * and adds an alert dialog while showDialog holds true. Any other kind wraps a kind-0 copy of
 * itself in a full-size Surface tinted with the theme's surface color. The dialog's confirm and
 * dismiss slots reuse the same callbacks and shared states that were passed in.
 */
package app.recorder

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class CardContent(
    val title: String,
    val isEnabled: Boolean,
    val onAction: () -> Unit,
    val showDialog: MutableState<Any?>,
    val onResult: (Any?) -> Unit,
    val contentState: MutableState<Any?>,
    val message: String,
    val kind: Int
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> Box(Modifier.fillMaxSize()) {
                Scaffold(
                    topBar = {
                        TopBarContent(title, isEnabled, onAction, showDialog, onResult, contentState)()
                    },
                    content = { padding -> BodyContent(contentState, message, 0)(padding) }
                )
                // showDialog must hold a Boolean before kind 0 is drawn, because the value is cast
                // directly.
                if (showDialog.value as Boolean) {
                    // remember keeps one StateAction(2, showDialog) across recompositions, so
                    // dismissing the dialog does not rebuild the callback each frame.
                    val dismiss = remember { StateAction(2, showDialog) }
                    AlertDialog(
                        onDismissRequest = dismiss,
                        confirmButton = {
                            ConfirmButtonContent(onResult, onAction, contentState, showDialog, 0)()
                        },
                        dismissButton = { SummaryContent(onAction, showDialog, 0)() },
                        title = RecorderLambdas.dialogTitle,
                        text = RecorderLambdas.dialogText
                    )
                }
            }
            else -> Surface(
                modifier = Modifier.fillMaxSize(),
                color = MaterialTheme.colorScheme.surface
            ) {
                // Re-invokes with kind 0 and the same arguments, so the other kinds differ only by
                // the Surface background behind it.
                CardContent(title, isEnabled, onAction, showDialog, onResult, contentState, message, 0)()
            }
        }
    }
}
