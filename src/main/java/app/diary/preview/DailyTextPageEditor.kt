/*
 * Edits the text records of one day's page and saves them. When date or pageId changes, it either
 * opens the given page or selects the date. It then stores textRecordIds in the state as
 * mixedPageTextRecordIds and calls removeRecords with them. Each editing text record is shown as a
 * field, whose edits update stateFlow and mark the record in userEditedTextRecordIds. Saving goes
 * through saveChanges. When the state asks for the preview dialog, finish clears the selection and
 * reports the date and current page id, either at once with skipPreview or when the dialog calls
 * it.
 */
package app.diary.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.diary.screens.DailyPagePreviewDialog
import app.diary.ui.DailyPageViewModel
import app.recorder.ActionRunner
import java.time.LocalDate
import kotlinx.coroutines.flow.update

/**
 * The daily text page editor (route daily_text_page_editor, RouteContentLambda 1): the day's text
 * records ([textRecordIds] first, RecordOrderLoader's order) are edited in place and saved with the
 * page (DailyPageViewModel.saveChanges); once the preview is ready (shown unless [skipPreview])
 * [onSaveSuccess] gets the date and the saved page id. A null view model takes the route's own.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun show(
    date: LocalDate,
    pageId: String?,
    textRecordIds: List<Long>?,
    position: Int?,
    viewModel: DailyPageViewModel?,
    callbacks: ActionRunner,
    onSaveSuccess: (Any?, Any?) -> Unit,
    onNavigateBack: (Any?) -> Unit,
    skipPreview: Boolean,
) {
    // A passed model is used as given; hiltViewModel is only called when it is null, so a caller
    // sharing its model keeps one state across screens.
    val vm = viewModel ?: hiltViewModel()
    val state by vm.stateFlow.collectAsState()
    // Keyed only on date and pageId, so a change to textRecordIds or position alone does not rerun
    // these steps.
    LaunchedEffect(date, pageId) {
        // A page id opens that existing page at the given position; without one, the date is
        // selected for a new page.
        if (pageId != null) vm.openPage(pageId, date, position, null, null) else vm.selectDate(date)
        // A null textRecordIds is stored as null, while removeRecords below receives an empty list
        // instead.
        vm.stateFlow.update { it.copy(mixedPageTextRecordIds = textRecordIds) }
        vm.removeRecords(textRecordIds ?: emptyList())
    }
    // Save is disabled while a save or preview generation is running or the page is locked, so
    // saveChanges cannot be started again from here meanwhile.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(date.toString()) },
                navigationIcon = { IconButton(onClick = { onNavigateBack(null) }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") } },
                actions = {
                    TextButton(onClick = { vm.saveChanges() }, enabled = !state.isSaving && !state.isLocked && !state.isGeneratingPreview) {
                        Text("保存")
                    }
                },
            )
        },
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding).padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // A single leading item holds the progress, lock and error rows, so they scroll
            // together with the records.
            item {
                if (state.isSaving || state.isGeneratingPreview) LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
                // The lock date is added in parentheses only when lockedUntil is present.
                if (state.isLocked) Text("页面已锁定" + (state.lockedUntil?.let { " ($it)" } ?: ""), color = MaterialTheme.colorScheme.error)
                state.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            }
            // Items are keyed by record id, so each field keeps its own state when records are
            // removed or reordered. A null note is shown as empty. Each keystroke marks the id as
            // user-edited and replaces only that record's note, through update, which retries if
            // the state changes meanwhile.
            items(state.editingTextRecords, key = { it.id }) { record ->
                OutlinedTextField(
                    value = record.note ?: "",
                    onValueChange = { text ->
                        vm.userEditedTextRecordIds.add(record.id)
                        vm.stateFlow.update { s -> s.copy(editingTextRecords = s.editingTextRecords.map { if (it.id == record.id) it.copy(note = text) else it }) }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !state.isLocked,
                )
            }
        }
    }
    // finish reads currentPageId through the state delegate when it runs, so it reports the page
    // id saved by then.
    if (state.showPreviewDialog) {
        val finish = {
            vm.clearSelection()
            onSaveSuccess(date, state.currentPageId)
        }
        // With skipPreview, finish runs once from a LaunchedEffect rather than during composition;
        // otherwise the dialog gets the preview URLs and calls finish itself.
        if (skipPreview) LaunchedEffect(Unit) { finish() } else DailyPagePreviewDialog(state.previewUrls, finish)
    }
}
