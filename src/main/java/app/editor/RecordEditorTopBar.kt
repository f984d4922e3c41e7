package app.editor

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.recorder.ActionRunner
import com.lorvera.solnodor.data.search.RecordTypeExtensions

/**
 * The record editor's top bar: back (through the screen's discard check), the record type's name,
 * and save. A save checks conflicts first (RecordEditorViewModel.save) and, once written, runs the
 * screen's action runner.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RecordEditorTopBar(
    viewModel: RecordEditorViewModel,
    uiState: EditorUiState,
    onBack: () -> Unit,
    recordTypeId: Int,
    navController: NavController,
    actionRunner: ActionRunner,
) {
    TopAppBar(
        title = { Text(text = RecordTypeExtensions.getDisplayName(recordTypeId)) },
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回")
            }
        },
        actions = {
            TextButton(
                onClick = { viewModel.save({ actionRunner() }, false) },
                enabled = !uiState.isSaving,
            ) {
                Text(text = "保存")
            }
        },
    )
}
