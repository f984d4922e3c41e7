/*
 * Renders one of two editor top bar pieces, chosen by mode. Mode 0 draws a bold title from the
 * record type of the current UI state, with an optional subtitle below it. Any other mode draws a
 * button that saves the current state through the view model. Both read uiState.value during
 * composition, so changes to the state recompose them.
 */
package app.editor

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import com.lorvera.solnodor.data.local.entity.RecordType.INSTANCE as RecordType

class EditorScreenContent(
    private val viewModel: RecordEditorViewModel,
    private val uiState: MutableState<EditorUiState>,
    private val mode: Int
) {
    @Composable
    operator fun invoke() {
        // The save button's click lambda is remembered with viewModel as its only key, but it
        // reads uiState.value when tapped. It therefore saves the state as it is at click time,
        // not as it was at composition.
        when (mode) {
            0 -> {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Column {
                        val isEditing = viewModel.editingRecord != null
                        // Both branches yield the same text, the name RecordType gives for the
                        // state's record type, so editingRecord does not change the title.
                        val title = if (isEditing) "${RecordType.name(uiState.value.recordType)}"
                        else RecordType.name(uiState.value.recordType)
                        Text(
                            text = title,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleMedium
                        )
                        // An empty subtitle leaves out the second Text entirely, so the column
                        // holds only the title.
                        if (uiState.value.subtitle.isNotEmpty()) {
                            Text(
                                text = uiState.value.subtitle,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                    }
                }
            }
            else -> TextButton(onClick = remember(viewModel) { { viewModel.save(uiState.value) } }) {
                SaveButtonLabel()
            }
        }
    }
}
