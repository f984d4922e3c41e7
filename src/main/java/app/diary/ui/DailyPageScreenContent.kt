/*
 * Draws one of three page header pieces, chosen by kind: a top app bar assembled from other
 * content classes, a single confirm button for the record editor, or a row of save and cancel
 * buttons. All three share stateHolder. The title and actions read it, and the click handlers
 * receive it, so the buttons act on the same state the bar shows.
 */
package app.diary.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.recorder.ActionRunner
import app.diary.common.ActionRunnerContent
import app.diary.editor.ButtonClickAction
import androidx.navigation.NavHostController
import app.diary.record.DialogButtonContents
import app.editor.RecordEditorViewModel
import app.diary.record.StateUpdateAction
import app.diary.record.TopBarActions

/**
 * kind decides how dataSource and onAction are cast. Kind 0 needs DailyPageStateHolder and () ->
 * Unit. Kind 1 needs RecordEditorViewModel and NavHostController. Any other kind needs Long and
 * NavHostController. A mismatch throws ClassCastException.
 */
class DailyPageScreenContent(
    private val kind: Int,
    private val pageIndex: Int,
    private val callbacks: ActionRunner,
    private val stateHolder: MutableState<Any?>,
    private val dataSource: Any?,
    private val onAction: Any?,
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        when (kind) {
            // dataSource and onAction are cast inside the actions lambda, so a wrong type only
            // throws when the bar composes its actions.
            0 -> TopAppBar(
                title = { PageTitleContent(pageIndex, stateHolder)() },
                navigationIcon = { ActionRunnerContent(callbacks, 12)() },
                actions = {
                    TopBarActions(
                        dataSource as DailyPageStateHolder,
                        onAction as () -> Unit,
                        pageIndex,
                        stateHolder,
                    )()
                },
            )
            1 -> {
                val editorViewModel = dataSource as RecordEditorViewModel
                val navigator = onAction as NavHostController
                // The handler is remembered by view model, page index, navigator and callbacks, so
                // it is rebuilt only when one of these changes. stateHolder is captured but is not
                // a key, so a new holder alone keeps the old handler.
                val onClick = remember(editorViewModel, pageIndex, navigator, callbacks) {
                    ButtonClickAction(stateHolder, editorViewModel, pageIndex, navigator, callbacks)
                }
                TextButton(onClick = onClick, content = DialogButtonContents.confirmLabel)
            }
            else -> Row {
                val templateId = dataSource as Long
                val navigator = onAction as NavHostController
                // This uses the same remember pattern as kind 1, but keyed on templateId instead
                // of the view model. The argument order differs, which selects a different
                // ButtonClickAction constructor.
                val onConfirm = remember(pageIndex, templateId, navigator, callbacks) {
                    ButtonClickAction(pageIndex, templateId, navigator, callbacks, stateHolder)
                }
                TextButton(onClick = onConfirm, content = DialogButtonContents.saveLabel)
                // There are no keys, so the cancel handler is built once per composition and keeps
                // the first stateHolder it was given.
                val onDismiss = remember { StateUpdateAction(20, stateHolder) }
                TextButton(onClick = onDismiss, content = DialogButtonContents.cancelLabel)
            }
        }
    }
}
