package app.solnodor.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.lorvera.solnodor.data.repository.ImportLimitResult
import com.lorvera.solnodor.data.repository.UserType
import kotlinx.coroutines.launch

/**
 * The photo_picker route: the media found on the device by date, selectable (already imported ones
 * stay unselectable in "import" mode); "导入" imports the selection and hands the new record ids and
 * the anchor to [onSearch]. A pick over a limit sets the state's limitResult, shown by [ImportLimitDialog].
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
    // The route's controller is the app's NavHostController, the type the first commit's limit buttons take.
    state.limitResult?.let { ImportLimitDialog(viewModel, it, diaryViewModel as NavHostController) }
}

/**
 * The first commit's limit pieces for [result]: the message of its kind (a video over the duration limit and
 * too many videos have no message class, so no text), its close button ImportLimitDialogContent labelled with
 * the picker's 知道了 (ButtonTextContent) and, unless the batch message tells a VIP to select fewer, the
 * upgrade button ImportLimitSheetContent (购买存储包 / 升级会员). A dismiss clears the message (ResetAction).
 */
@Composable
private fun ImportLimitDialog(viewModel: PhotoImportViewModel, result: ImportLimitResult, navController: NavHostController) {
    val message: ((androidx.compose.runtime.Composer, Int) -> Unit)? = when (result) {
        // The note after "您选择了 N 项，" is the user's limits as VipLimitManager describes them (一批最多20张 ...).
        is ImportLimitResult.BatchImportLimitExceeded -> BatchImportLimitMessage(result, viewModel.vipLimitManager.getUserTypeDescription())
        is ImportLimitResult.PhotoLimitExceeded -> PhotoLimitMessage(result)
        is ImportLimitResult.StorageSpaceExceeded -> StorageSpaceLimitMessage(result)
        else -> null
    }
    val upgrade = !(result is ImportLimitResult.BatchImportLimitExceeded && result.userType != UserType.NORMAL)
    AlertDialog(
        onDismissRequest = { ResetAction(viewModel, 0).invoke() },
        confirmButton = { ImportLimitDialogContent(viewModel, result, navController, "知道了")(currentComposer, 0) },
        dismissButton = if (upgrade) { { ImportLimitSheetContent(viewModel, result, navController)(currentComposer, 0) } } else null,
        text = message?.let { { it(currentComposer, 0) } },
    )
}
