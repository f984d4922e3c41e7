package app.editor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The editor bar's save label (EditorScreenContent): RecordDialogButtons.saveButton, 保存 in bold. */
@Composable
fun RowScope.SaveButtonLabel() = RecordDialogButtons.saveButton(this, currentComposer, 0)
