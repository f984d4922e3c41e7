package app.solnodor.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import kotlinx.coroutines.launch

/**
 * The photo_picker route: the media found on the device by date, selectable (already imported ones
 * stay unselectable in "import" mode); "导入" imports the selection and hands the new record ids and
 * the anchor to [onSearch].
 */
@Composable
fun ImportSection(
    diaryViewModel: NavController,
    viewModel: PhotoImportViewModel,
    onSearch: (List<Long>, Long?) -> Unit,
) {
    val state by viewModel.state.collectAsState()
    val scope = rememberCoroutineScope()
    LaunchedEffect(Unit) { viewModel.loadPhotos() }
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth()) {
            TextButton(onClick = { diaryViewModel.popBackStack() }) { Text("返回") }
            Text(if (state.isImporting) "导入中 ${state.importProgress}/${state.importTotal}" else "选择照片")
            TextButton(
                enabled = state.selectedIds.isNotEmpty() && !state.isImporting,
                onClick = { scope.launch { viewModel.importItems(ArrayList(state.selectedItems()), onSearch) } },
            ) { Text("导入") }
        }
        state.error?.let { Text(it) }
        LazyColumn(Modifier.fillMaxSize()) {
            state.dateGroups.forEach { group ->
                item { Text("${group.formattedDate} ${group.dayOfWeek} ${group.babyAge}") }
                items(group.items) { media ->
                    Row(Modifier.fillMaxWidth().clickable { viewModel.toggleItemSelection(media) }) {
                        Checkbox(checked = media.id in state.selectedIds, onCheckedChange = { viewModel.toggleItemSelection(media) })
                        Text(media.path + (media.durationText?.let { " $it" } ?: ""))
                    }
                }
            }
        }
    }
}
