/*
 * Renders a book-creation screen as a composable callable object whose branch is picked by kind.
 * Any kind other than 0 shows an animated page bound to editorVisible and a Scaffold with an
 * editor top bar. It then builds a kind-0 instance of this class to fill the Scaffold body. Kind 0
 * is a full-size title editor that reads its text from uiState and sends every edit to the view
 * model.
 */
package app.diary.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.solnodor.ui.BackupScreenBlocks

/**
 * uiState is only read in this class; every change goes through viewModel.
 */
class BookOrderLambda(
    private val viewModel: BookCreateViewModel,
    private val uiState: MutableState<BookCreateState>,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(scope: Any) {
        // Only kind 0 uses scope and casts it to PaddingValues, so passing anything else to kind 0
        // throws ClassCastException; other kinds ignore scope.
        when (kind) {
            0 -> {
                val padding = scope as PaddingValues
                val title = uiState.value.title
                Column(
                    modifier = Modifier.fillMaxSize().padding(padding).imePadding(),
                    verticalArrangement = Arrangement.Top
                ) {
                    // The field is controlled: it shows uiState.value.title, so typed text only
                    // appears once the state holding the title changes after buildBookTitle is
                    // called.
                    BasicTextField(
                        value = title,
                        onValueChange = { viewModel.buildBookTitle(it, null, null, null) },
                        modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp, vertical = 4.dp),
                        textStyle = MaterialTheme.typography.bodyMedium.copy(
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 16.sp
                        ),
                        cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
                        decorationBox = { innerTextField -> BackupScreenBlocks(5, uiState)(innerTextField) }
                    )
                }
            }
            else -> {
                AnimatedPageContent(
                    visible = uiState.value.editorVisible,
                    onDismiss = { viewModel.dismissTutorial() }
                )
                // The content lambda gets the Scaffold's inner padding and passes it as the scope
                // of a new kind-0 instance, which is where kind 0's PaddingValues come from.
                Scaffold(
                    topBar = { BookEditorTopBar(viewModel, 4)() },
                    content = { padding -> BookOrderLambda(viewModel, uiState, 0)(padding) }
                )
            }
        }
    }
}
