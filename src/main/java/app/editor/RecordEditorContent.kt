/*
 * Builds the record editor's scrolling form. RecordEditorContent wraps the incoming uiState in a
 * State and hands it, with the screen's flags, to TreatmentScreenContent. treatmentItems adds one
 * list item per card, and each item reads state.value when it composes, so the list follows the
 * latest state. Items never show pickers or dialogs themselves: they set the MutableState flags
 * the screen owns, and the screen shows the matching dialog. recordTypeId decides which cards
 * appear, and the delete button appears only while viewModel.editingRecord is set.
 */
package app.editor

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.diary.ui2.MediaViewerState
import app.login.showRecordAttachments
import app.login.showRecordPicker
import app.login.showTimelineItems
import app.navigation.EditorRoute
import app.recorder.ActionRunner
import com.lorvera.solnodor.data.local.entity.RecordEntity
import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

// The record editor's body as the record screen calls it (RecordScreensKt.showRecordDetailScreen) and
// its form's items (TreatmentScreenContent's list). The screen's flags are handed in as the
// MutableStates it shows its pickers and dialogs by.

/** The editor body: TreatmentScreenContent over the screen's state, flags and view model. */
@Composable
fun RecordEditorContent(
    padding: PaddingValues,
    listState: LazyListState,
    recordTypeId: Int,
    uiState: EditorUiState,
    viewModel: RecordEditorViewModel,
    appController: MediaViewerState,
    recordId: Long?,
    navController: NavController,
    showDatePicker: MutableState<Boolean>,
    showTimePicker: MutableState<Boolean>,
    showEndDatePicker: MutableState<Boolean>,
    showEndTimePicker: MutableState<Boolean>,
    showNoteDialog: MutableState<Boolean>,
    showAttachmentOptions: MutableState<Boolean>,
    previewAttachment: MutableState<RecordEntity?>,
    showMoreDialog: MutableState<Boolean>,
    actionRunner: ActionRunner,
    showAudioRecorder: MutableState<Boolean>,
    showVideoRecorder: MutableState<Boolean>,
) {
    // rememberUpdatedState keeps one State object across recompositions and only replaces its
    // value, so items and lambdas built earlier read the newest uiState through state.value
    // instead of a stale captured copy.
    val state = rememberUpdatedState(uiState)
    // TreatmentScreenContent returns a function that is then called with the padding; its
    // arguments are positional and ordered differently from treatmentItems, so a new parameter
    // must go in the matching slot.
    TreatmentScreenContent(
        listState, recordTypeId, state, viewModel, appController, recordId, navController,
        showDatePicker, showTimePicker, showEndDatePicker, showEndTimePicker, showNoteDialog,
        showAttachmentOptions, previewAttachment, showMoreDialog, actionRunner, showAudioRecorder,
        showVideoRecorder,
    )(padding)
}

/**
 * The editor form's items: the value card (RecordFormContent), the time card, the linked sickness
 * (type 13) or the course records (types 11, 12), the note, the attachments and, for a saved
 * record, its delete action.
 */
fun LazyListScope.treatmentItems(
    recordTypeId: Int,
    state: State<EditorUiState>,
    showDatePicker: MutableState<Boolean>,
    showTimePicker: MutableState<Boolean>,
    showEndDatePicker: MutableState<Boolean>,
    showEndTimePicker: MutableState<Boolean>,
    viewModel: RecordEditorViewModel,
    showNoteDialog: MutableState<Boolean>,
    appController: MediaViewerState,
    recordId: Long?,
    showAttachmentOptions: MutableState<Boolean>,
    previewAttachment: MutableState<RecordEntity?>,
    navController: NavController,
    showMoreDialog: MutableState<Boolean>,
) {
    item { RecordFormContent(recordTypeId, viewModel, state, 1)() }
    item {
        EditorCard {
            // Types 2 and 5 have a time span: a start and an end row with the length between.
            val span = recordTypeId == 2 || recordTypeId == 5
            // For example, type 2 gets the start label plus an end row, while any type other than
            // 2 or 5 gets a single record-time row.
            EditorTimeRow(if (span) "开始时间" else "记录时间", state.value.startAt, showDatePicker, showTimePicker)
            if (span) {
                val endAt = state.value.endAt
                EditorTimeRow("结束时间", endAt, showEndDatePicker, showEndTimePicker)
                // The length line appears only once an end time is set.
                if (endAt != null) {
                    // toMinutes drops leftover seconds. A start of 08:00 and an end of 09:35 give
                    // 95 minutes, so h=1 and m=35 and the text reads 1小时35分钟; 120 minutes gives
                    // 2小时 and 45 gives 45分钟.
                    val minutes = Duration.between(state.value.startAt, endAt).toMinutes()
                    // An end before the start gives negative minutes, and then no length is shown.
                    if (minutes >= 0L) {
                        val h = minutes / 60
                        val m = minutes % 60
                        Text(
                            text = if (h > 0L) (if (m > 0L) "${h}小时${m}分钟" else "${h}小时") else "${m}分钟",
                            color = MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
            }
            // The age line is left out entirely while currentAge is empty.
            if (state.value.currentAge.isNotEmpty()) {
                Text(
                    text = state.value.currentAge,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
    if (recordTypeId == 13) {
        item {
            // picking is remembered inside this lazy item, so it lives only as long as the item
            // stays composed.
            val picking = remember { mutableStateOf(false) }
            EditorCard {
                Text("关联生病/受伤", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.titleSmall)
                val linked = state.value.linkedSickRecord
                // Shows the linked record's value, or 未关联 when nothing is linked.
                Text(
                    text = linked?.value ?: "未关联",
                    modifier = Modifier.fillMaxWidth().clickable { picking.value = true }.padding(vertical = 8.dp),
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
            if (picking.value) {
                // Every callback clears picking to close the picker; onCreateNew clears it before
                // navigating, so the picker is not still open on return.
                showRecordPicker(
                    recordTypeName = "关联生病记录",
                    recentRecords = state.value.recentSickRecords,
                    createNewLabel = "新建生病/受伤",
                    onDismiss = { picking.value = false },
                    onSelect = { record ->
                        viewModel.onIllnessRecordSelected(record)
                        picking.value = false
                    },
                    onCreateNew = {
                        picking.value = false
                        navController.navigate(EditorRoutes.ILLNESS_RECORD)
                    },
                )
            }
        }
    }
    if (recordTypeId == 11 || recordTypeId == 12) {
        item {
            val expanded = remember { mutableStateOf(false) }
            val picking = remember { mutableStateOf(false) }
            // isExpanded is forced true while highlightId is set, so a highlighted course record
            // is visible. onToggleExpand opens the picker instead of expanding, and only
            // onViewAllClick toggles expanded. Editing and clicking a record both open the type-13
            // editor route with that record's id.
            showTimelineItems(
                records = state.value.treatments,
                onToggleExpand = { picking.value = true },
                onEditRecord = { record -> navController.navigate(EditorRoute.createRoute(13, record.id)) },
                onRecordClick = { record -> navController.navigate(EditorRoute.createRoute(13, record.id)) },
                isExpanded = expanded.value || state.value.highlightId != null,
                highlightRecordId = state.value.highlightId,
                onViewAllClick = { expanded.value = !expanded.value },
            )
            // Same pattern as the sickness picker, but a choice goes to onCourseRecordSelected and
            // creating a new one opens COURSE_RECORD.
            if (picking.value) {
                showRecordPicker(
                    recordTypeName = "关联病程记录",
                    recentRecords = state.value.recentTreatments,
                    onDismiss = { picking.value = false },
                    onSelect = { record ->
                        viewModel.onCourseRecordSelected(record)
                        picking.value = false
                    },
                    onCreateNew = {
                        picking.value = false
                        navController.navigate(EditorRoutes.COURSE_RECORD)
                    },
                )
            }
        }
    }
    item {
        EditorCard {
            Text("备注", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.titleSmall)
            // ifEmpty only catches "", so a note made of spaces is shown as it is, in the normal
            // colour.
            Text(
                text = state.value.note.ifEmpty { "添加备注（可选）..." },
                modifier = Modifier.fillMaxWidth().clickable { showNoteDialog.value = true }.padding(vertical = 8.dp),
                color = if (state.value.note.isEmpty()) MaterialTheme.colorScheme.onSurfaceVariant else MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
    item {
        EditorCard {
            // Delete does not remove anything here: it stores the record in previewAttachment,
            // which the screen's confirmation reads. A tap opens the viewer on the tapped record's
            // id with the whole list and the source "editor".
            showRecordAttachments(
                records = state.value.attachments,
                onAddAttachClick = { showAttachmentOptions.value = true },
                onDeleteClick = { record -> previewAttachment.value = record },
                onAttachmentTap = { records, index ->
                    appController.showMediaViewer(records[index].id, recordId, "editor", records)
                },
            )
        }
    }
    // editingRecord is read while the list is built, so a record that has not been saved yet gets
    // no delete item; the button only raises showMoreDialog.
    if (viewModel.editingRecord != null) {
        item {
            TextButton(onClick = { showMoreDialog.value = true }, modifier = Modifier.fillMaxWidth()) {
                Text("删除记录", color = MaterialTheme.colorScheme.error)
            }
        }
    }
}

@Composable
private fun EditorCard(content: @Composable () -> Unit) {
    // A flat card (zero elevation) on the surface colour, so the cards are set apart by their
    // spacing.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
    ) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) { content() }
    }
}

/** A labelled date and time; tapping either opens its picker through its flag. */
@Composable
private fun EditorTimeRow(label: String, time: LocalDateTime?, showDate: MutableState<Boolean>, showTime: MutableState<Boolean>) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) lets the label take the spare width and pushes the date and time to the row's
        // end.
        Text(label, modifier = Modifier.weight(1f), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.titleSmall)
        // A null time shows 未设置 and --:--; the date and the time each have their own tap target
        // and flag.
        Text(
            text = time?.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")) ?: "未设置",
            modifier = Modifier.clickable { showDate.value = true }.padding(8.dp),
            style = MaterialTheme.typography.bodyLarge,
        )
        Text(
            text = time?.format(DateTimeFormatter.ofPattern("HH:mm")) ?: "--:--",
            modifier = Modifier.clickable { showTime.value = true }.padding(8.dp),
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}

