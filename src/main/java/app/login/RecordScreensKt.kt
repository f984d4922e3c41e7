/*
 * Compose pieces for the record editor, its attachment area and the Me page; with the other
 * JvmMultifileClass files they compile into one RecordScreensKt facade class. The editor screen
 * collects RecordEditorViewModel state and keeps each dialog's visibility in a remembered
 * MutableState flag. Flags handed to RecordEditorContent are shared, so writes there show or hide
 * dialogs drawn in this file; confirming a dialog calls a view model setter and clears its flag.
 * Attachment helpers split records into a thumbnail row and an audio list, and each thumbnail
 * turns a stored path into a Coil data source. The Me screen and settings helpers wrap cards and
 * rows around login view model state.
 */
@file:JvmMultifileClass
@file:JvmName("RecordScreensKt")

package app.login

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.account.screens.ContactDialog
import app.account.screens.LoginViewModel as MeViewModel
import app.account.screens.VipCardContent
import app.account.screens.meScreenItems
import app.audio.AudioAttachmentPlayer as AudioDetailLambda
import app.viewmodel.LocalSelectViewModel as LocalAppController
import app.dialogs.DetailTextDialog
import app.dialogs.IllnessTitleDialog
import app.dialogs.RecordDeleteDialog
import app.editor.EditorRoutes
import app.editor.EditorUiState
import app.editor.RecordEditorContent
import app.editor.RecordEditorTopBar
import app.editor.RecordEditorViewModel
import app.editor.RecordPickerList
import app.pickers.RecordDatePickerDialog
import app.pickers.RecordTimePickerDialog
import app.recorder.ActionRunner
import app.timeline.TimelineCardContent
import coil.compose.AsyncImage
import coil.decode.VideoFrameDecoder
import coil.request.ImageRequest
import com.lorvera.solnodor.data.local.entity.RecordEntity
import java.io.File
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Locale

/**
 * Top-level constant, exposed as a static field on the RecordScreensKt facade.
 */
const val NO_RECORD_TYPE = 0

// region Detail

/** 附件区：照片/视频横向列表 + 音频列表（音频类型 15） */
@Composable
fun showRecordAttachments(
    records: List<RecordEntity>,
    onAddAttachClick: () -> Unit,
    onDeleteClick: (RecordEntity) -> Unit,
    onAttachmentTap: (List<RecordEntity>, Int) -> Unit
) {
    // Type 15 goes to the audio list and every other type to the thumbnail row, so each record
    // shows in exactly one place; with no records only the add tile is drawn.
    val audioRecords = records.filter { it.recordTypeId == 15 }
    val mediaRecords = records.filter { it.recordTypeId != 15 }
    Column(modifier = Modifier) {
        Text(
            text = "附件照片/视频/音频",
            modifier = Modifier.padding(bottom = 8.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.titleSmall
        )
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The tap passes the media list and an index into it, not into records, so a viewer
            // can page through siblings; for records [audio, photo, video], tapping the video
            // gives index 1.
            itemsIndexed(mediaRecords) { index, record ->
                showMediaThumbnail(
                    record = record,
                    modifier = Modifier
                        .size(80.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .clickable { onAttachmentTap(mediaRecords, index) }
                )
            }
            // The add tile is always the last row item, so it still shows when there is no photo
            // or video.
            item {
                Box(
                    modifier = Modifier
                        .size(80.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .clickable(onClick = onAddAttachClick),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(imageVector = Icons.Filled.Add, contentDescription = null)
                }
            }
        }
        // The 12dp gap and the audio block appear only when at least one audio record exists.
        if (audioRecords.isNotEmpty()) {
            Spacer(modifier = Modifier.height(12.dp))
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                audioRecords.forEach { entity ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(modifier = Modifier.weight(1f)) {
                            val path = entity.valueEn?.takeIf { it.isNotEmpty() }?.replace("http://", "https://")
                                ?: entity.processedPath ?: ""
                            // 时长保存在 metadata 的 "duration" 字段中
                            val durationSec = entity.metadata?.let { meta ->
                                try {
                                    // Takes the first integer after a quoted duration key with a
                                    // plain regex, not a JSON parser; {"duration": 42} gives 42,
                                    // while no match, a fractional value or a number too large for
                                    // Int all end up as 0.
                                    Regex("\"duration\"\\s*:\\s*(\\d+)").find(meta)
                                        ?.groupValues?.get(1)?.toIntOrNull()
                                } catch (e: Exception) {
                                    null
                                } ?: 0
                            } ?: 0
                            // Blank notes become null, so the player gets no title instead of
                            // whitespace.
                            val title = entity.note?.takeIf { it.isNotBlank() }
                            AudioDetailLambda(
                                audioPath = path,
                                durationSeconds = durationSec,
                                title = title
                            )
                        }
                        // Delete only hands the entity back; this composable keeps no list state
                        // of its own, so the row stays until the caller's records change.
                        IconButton(onClick = { onDeleteClick(entity) }) {
                            Icon(imageVector = Icons.Filled.Delete, contentDescription = null)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Four-choice attachment source dialog that only forwards taps; none of the option callbacks hide
 * it here, so the caller must drop it after handling a choice.
 */
@Composable
fun showAttachmentOptionsDialog(
    onDismiss: () -> Unit,
    onTakePhoto: () -> Unit,
    onPickFromGallery: () -> Unit,
    onRecordVideo: () -> Unit,
    onRecordAudio: () -> Unit
) {
    // The empty confirmButton leaves the options and Cancel as the only actions.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(text = "取消")
            }
        },
        title = { Text(text = "添加附件") },
        text = {
            Column {
                TextButton(onClick = onTakePhoto) { Text(text = "拍照") }
                TextButton(onClick = onPickFromGallery) { Text(text = "从相册选择") }
                TextButton(onClick = onRecordVideo) { Text(text = "录制视频") }
                TextButton(onClick = onRecordAudio) { Text(text = "录音") }
            }
        }
    )
}

/**
 * Each string becomes a button that returns that string unchanged; duplicate strings get separate
 * buttons reporting the same value, and the dialog stays until the caller stops composing it.
 */
@Composable
fun showOptionListDialog(
    options: List<String>,
    onDismiss: () -> Unit,
    onSelect: (String) -> Unit
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(text = "取消")
            }
        },
        title = { Text(text = "请选择") },
        text = {
            Column {
                options.forEach { option ->
                    TextButton(onClick = { onSelect(option) }) {
                        Text(text = option)
                    }
                }
            }
        }
    )
}

/**
 * The click reports the isVip value current at tap time, so the caller can send members and
 * non-members to different places; VipCardContent receives the same state.
 */
@Composable
fun showVipCard(onClick: (Boolean) -> Unit, viewModel: MeViewModel) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val containerColor = if (uiState.isVip) {
        MaterialTheme.colorScheme.surface
    } else {
        MaterialTheme.colorScheme.surface
    }
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(uiState.isVip) },
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = containerColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        // 会员显示金色描边
        border = if (uiState.isVip) BorderStroke(1.dp, Color(0xFFFFD700).copy(alpha = 0.5f)) else null
    ) {
        VipCardContent(uiState = uiState)
    }
}

// endregion

// region AddEdit：Screen
@Composable
fun showRecordDetailScreen(
    recordTypeId: Int,
    recordId: Long?,
    babyId: Long?,
    showDatePicker: Boolean,
    defaultDate: Long?,
    actionRunner: ActionRunner,
    navController: NavController,
    viewModel: RecordEditorViewModel = hiltViewModel()
) {
    // One record's editor: route arguments drive initialization, back presses go through a discard
    // check, and every dialog is drawn from a local flag or a view model field.
    val uiState by viewModel.uiState.collectAsState()
    val appController = LocalAppController.current
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val listState = rememberLazyListState()
    val isDirty = uiState.isChanged
    LaunchedEffect(isDirty, uiState.isSaving) {
    }
    // Attachment changes count as unsaved even when isChanged is false; List equality depends on
    // order, so reordering the same items also counts.
    val hasPendingMedia = uiState.attachments != uiState.originalAttachments
    val needsConfirm = isDirty || hasPendingMedia
    val showDiscardDialog = remember { mutableStateOf(false) }
    val showAttachmentOptions = remember { mutableStateOf(false) }
    val showAudioRecorder = remember { mutableStateOf(false) }
    val showVideoRecorder = remember { mutableStateOf(false) }
    val previewAttachment = remember { mutableStateOf<RecordEntity?>(null) }
    // System back and the top bar both get this lambda; with pending edits it opens the discard
    // dialog, otherwise it pops immediately.
    val onBack: () -> Unit = {
        if (needsConfirm) {
            showDiscardDialog.value = true
        } else {
            navController.popBackStack()
        }
    }
    // enabled is fixed at true, so system back never skips the discard check while this screen is
    // composed.
    BackHandler(enabled = true, onBack = onBack)
    if (showDiscardDialog.value) {
        // Discard pops without saving; Continue editing and outside taps only hide the dialog.
        AlertDialog(
            onDismissRequest = { showDiscardDialog.value = false },
            confirmButton = {
                TextButton(onClick = {
                    showDiscardDialog.value = false
                    navController.popBackStack()
                }) {
                    Text(text = "放弃")
                }
            },
            dismissButton = {
                TextButton(onClick = { showDiscardDialog.value = false }) {
                    Text(text = "继续编辑")
                }
            },
            title = { Text(text = "放弃编辑？") },
            text = { Text(text = "当前内容尚未保存，确定要离开吗？") }
        )
    }
    // Both observers get the same savedStateHandle, which may be null; each runs in its own effect
    // so one suspending cannot block the other, and both relaunch only when the handle instance
    // changes.
    val savedStateHandle = navController.currentBackStackEntry?.savedStateHandle
    LaunchedEffect(savedStateHandle) {
        viewModel.observeImportIds(savedStateHandle)
    }
    LaunchedEffect(savedStateHandle) {
        viewModel.observeTreatmentId(savedStateHandle)
    }
    // Keyed on every route argument, so initialize runs once per distinct argument set rather than
    // on each recomposition.
    LaunchedEffect(recordTypeId, recordId, babyId, showDatePicker, defaultDate) {
        viewModel.initialize(recordTypeId, recordId, babyId, defaultDate, showDatePicker)
    }
    // Once loading finishes with a highlightId, the list scrolls to the top; keying on treatments
    // repeats that scroll when treatment data changes.
    LaunchedEffect(uiState.isDataLoaded, uiState.highlightId, uiState.treatments) {
        if (uiState.isDataLoaded && uiState.highlightId != null) {
            listState.animateScrollToItem(0)
        }
    }
    // Flags handed to RecordEditorContent as MutableState are shared with it, so setting one there
    // opens the matching dialog drawn later in this function.
    val showRecordDatePicker = remember { mutableStateOf(false) }
    val showRecordTimePicker = remember { mutableStateOf(false) }
    val showEndDatePicker = remember { mutableStateOf(false) }
    val showEndTimePicker = remember { mutableStateOf(false) }
    val showCoursePicker = remember { mutableStateOf(false) }
    val showIllnessPicker = remember { mutableStateOf(false) }
    val showMoreDialog = remember { mutableStateOf(false) }
    val showNoteDialog = remember { mutableStateOf(false) }
    val reservedFlag = remember { mutableStateOf(false) }
    val reservedSelection = remember { mutableStateOf<RecordEntity?>(null) }
    // Visibility lives in the view model, so both buttons and an outside tap all call
    // dismissOrphanDialog.
    if (uiState.showOrphanDialog) {
        AlertDialog(
            onDismissRequest = viewModel::dismissOrphanDialog,
            confirmButton = {
                TextButton(onClick = { viewModel.dismissOrphanDialog() }) {
                    Text(text = "确定")
                }
            },
            dismissButton = {
                TextButton(onClick = { viewModel.dismissOrphanDialog() }) {
                    Text(text = "取消")
                }
            },
            title = { Text(text = "提示") },
            text = { Text(text = "关联的记录已不存在") }
        )
    }
    if (showMoreDialog.value) {
        // 生病类记录（11、12）可修改标题，其余类型只确认删除
        if (recordTypeId != 11 && recordTypeId != 12) {
            // In both branches the flag is cleared before deleteRecord runs, so the dialog closes
            // whatever the deletion does next.
            RecordDeleteDialog(
                onDismiss = { showMoreDialog.value = false },
                onConfirm = {
                    showMoreDialog.value = false
                    viewModel.deleteRecord(actionRunner)
                }
            )
        } else {
            // Illness types edit the title held in uiState.value, with confirmTitle as the hint,
            // and can also delete from here.
            IllnessTitleDialog(
                title = uiState.value,
                hint = uiState.confirmTitle,
                onConfirmTitle = viewModel::onConfirmTitleChange,
                onDismiss = { showMoreDialog.value = false },
                onDelete = {
                    showMoreDialog.value = false
                    viewModel.deleteRecord(actionRunner)
                }
            )
        }
    }
    if (showNoteDialog.value) {
        // Label and placeholder depend on recordTypeId; 11 or 12 gives an illness description
        // prompt, while 15 and any unlisted id fall back to an optional note.
        val (label, placeholder) = when (recordTypeId) {
            9 -> "详情" to "记录这件有意义的事..."
            11, 12 -> "病情描述" to "描述症状、体征、病程发展..."
            13 -> "详情" to "记录本次就诊/治疗的具体情况..."
            15 -> "备注" to "添加备注（可选）..."
            16 -> "详情" to "记录这个珍贵的第一次..."
            17 -> "详情" to "宝宝说的话..."
            else -> "备注" to "添加备注（可选）..."
        }
        // onConfirm only forwards the text to onNoteChange; showNoteDialog is cleared only through
        // onDismiss.
        DetailTextDialog(
            label = label,
            text = uiState.note,
            placeholder = placeholder,
            onConfirm = viewModel::onNoteChange,
            onDismiss = { showNoteDialog.value = false }
        )
    }
    // pointerInput keyed on Unit installs the tap detector once for this Box's lifetime, and it
    // wraps the whole Scaffold.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                // 点击空白处收起键盘
                detectTapGestures(onTap = {
                    focusManager.clearFocus()
                    keyboardController?.hide()
                })
            }
    ) {
        Scaffold(
            topBar = {
                RecordEditorTopBar(
                    viewModel = viewModel,
                    uiState = uiState,
                    onBack = onBack,
                    recordTypeId = recordTypeId,
                    navController = navController,
                    actionRunner = actionRunner
                )
            },
            containerColor = MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.5f)
        ) { innerPadding ->
            RecordEditorContent(
                padding = innerPadding,
                listState = listState,
                recordTypeId = recordTypeId,
                uiState = uiState,
                viewModel = viewModel,
                appController = appController,
                recordId = recordId,
                navController = navController,
                showDatePicker = showRecordDatePicker,
                showTimePicker = showRecordTimePicker,
                showEndDatePicker = showEndDatePicker,
                showEndTimePicker = showEndTimePicker,
                showNoteDialog = showNoteDialog,
                showAttachmentOptions = showAttachmentOptions,
                previewAttachment = previewAttachment,
                showMoreDialog = showMoreDialog,
                actionRunner = actionRunner,
                showAudioRecorder = showAudioRecorder,
                showVideoRecorder = showVideoRecorder
            )
        }
        // 日期选择下限：宝宝生日往前 10 年
        val minDateMillis = uiState.babyBirth?.minusYears(10L)
            ?.atStartOfDay(ZoneId.systemDefault())
            ?.toInstant()
            ?.toEpochMilli()
        // Each start picker replaces only its own half of startAt, so picking a new date keeps the
        // existing 08:30 time, and picking a time keeps the date.
        if (showRecordDatePicker.value) {
            val date = uiState.startAt.toLocalDate()
            RecordDatePickerDialog(
                initialDate = date,
                minDateMillis = minDateMillis,
                onDismiss = { showRecordDatePicker.value = false },
                onConfirm = { selected ->
                    viewModel.onRecordDateTimeChange(
                        LocalDateTime.of(selected, uiState.startAt.toLocalTime())
                    )
                    showRecordDatePicker.value = false
                }
            )
        }
        if (showRecordTimePicker.value) {
            val time = uiState.startAt.toLocalTime()
            RecordTimePickerDialog(
                initialTime = time,
                onDismiss = { showRecordTimePicker.value = false },
                onConfirm = { selected ->
                    viewModel.onRecordDateTimeChange(
                        LocalDateTime.of(uiState.startAt.toLocalDate(), selected)
                    )
                    showRecordTimePicker.value = false
                }
            )
        }
        // endAt may be null; the picker then starts from now, and confirming pairs the pick with
        // the other half of now, so picking only a date keeps the current clock time.
        if (showEndDatePicker.value) {
            // Future end dates are allowed only when uiState.recordType is 5 or 2; this reads the
            // state field, not the recordTypeId argument.
            val allowFutureDate = listOf(5, 2).contains(uiState.recordType)
            val date = (uiState.endAt ?: LocalDateTime.now()).toLocalDate()
            // Both date pickers share minDateMillis: ten years before the baby's birth, at local
            // midnight, or no lower bound when babyBirth is null.
            RecordDatePickerDialog(
                initialDate = date,
                minDateMillis = minDateMillis,
                allowFutureDate = allowFutureDate,
                onDismiss = { showEndDatePicker.value = false },
                onConfirm = { selected ->
                    viewModel.onEndDateTimeChange(
                        LocalDateTime.of(selected, (uiState.endAt ?: LocalDateTime.now()).toLocalTime())
                    )
                    showEndDatePicker.value = false
                }
            )
        }
        if (showEndTimePicker.value) {
            val time = (uiState.endAt ?: LocalDateTime.now()).toLocalTime()
            RecordTimePickerDialog(
                initialTime = time,
                onDismiss = { showEndTimePicker.value = false },
                onConfirm = { selected ->
                    viewModel.onEndDateTimeChange(
                        LocalDateTime.of((uiState.endAt ?: LocalDateTime.now()).toLocalDate(), selected)
                    )
                    showEndTimePicker.value = false
                }
            )
        }
        // Choosing an existing record stores it and closes; Create new closes first and then
        // navigates, which pushes the course route on top of this editor.
        if (showCoursePicker.value) {
            showRecordPicker(
                recordTypeName = "关联病程记录",
                recentRecords = uiState.recentTreatments,
                onDismiss = { showCoursePicker.value = false },
                onSelect = { record ->
                    viewModel.onCourseRecordSelected(record)
                    showCoursePicker.value = false
                },
                onCreateNew = {
                    showCoursePicker.value = false
                    navController.navigate(EditorRoutes.COURSE_RECORD)
                }
            )
        }
        // Same flow for linking an illness, using recentSickRecords and the illness route.
        if (showIllnessPicker.value) {
            showRecordPicker(
                recordTypeName = "关联生病记录",
                recentRecords = uiState.recentSickRecords,
                onDismiss = { showIllnessPicker.value = false },
                onSelect = { record ->
                    viewModel.onIllnessRecordSelected(record)
                    showIllnessPicker.value = false
                },
                onCreateNew = {
                    showIllnessPicker.value = false
                    navController.navigate(EditorRoutes.ILLNESS_RECORD)
                }
            )
        }
    }
}

/** 与上一次记录相比的变化量（体重 kg，其余 cm） */
@Composable
fun showWeightChange(uiState: EditorUiState, recordTypeId: Int) {
    // Nothing is drawn without a referenceRecord; otherwise this shows the previous value and,
    // when there is one, a signed difference.
    val previous = uiState.referenceRecord
    if (previous != null) {
        // Type 7 is labelled kg and every other type cm, for both values and the difference.
        val unit = if (recordTypeId == 7) "kg" else "cm"
        // Unparseable values count as 0.0, so a bad previous value makes the difference equal the
        // current value.
        val previousValue = previous.value?.toDoubleOrNull() ?: 0.0
        val currentValue = uiState.value.toDoubleOrNull() ?: 0.0
        val change = currentValue - previousValue
        var s = ""
        // The difference appears only when the current value is positive, so an empty or zero
        // entry shows just the previous value.
        if (currentValue > 0.0) {
            if (change >= 0.0) {
                s = "+"
            }
            // whole is only used to test for an integer result: 5.0 minus 4.0 prints +1 and equal
            // values print +0. Other results use Locale.US, so the decimal point is always a dot
            // and the trimming works: 5.3 minus 5.0 formats as 0.30 and prints +0.3, while 3.0
            // minus 4.5 prints -1.5, the sign coming from the number itself.
            val whole = change.toLong()
            s = " (" + (s + (if (change == whole.toDouble()) whole.toString()
            else String.format(Locale.US, "%.2f", change).trimEnd('0').trimEnd('.'))) + unit + ")"
        }
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            shape = RoundedCornerShape(8.dp),
            color = MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.2f)
        ) {
            // The previous value is shown as stored, then the unit, then the suffix; 5.0 then 5.3
            // in kg gives 上次：5.0kg (+0.3kg).
            Text(
                text = "上次：" + (previous.value ?: "") + unit + s,
                modifier = Modifier.padding(12.dp),
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
// endregion

// region Me
@Composable
fun showMeScreen(
    navController: NavController,
    onBabyManagementClick: () -> Unit,
    onVipClick: () -> Unit,
    onSettingsClick: () -> Unit,
    viewModel: MeViewModel = hiltViewModel()
) {
    // Header text above a LazyColumn filled by meScreenItems; the contact dialog flag is owned
    // here, and the dialog is drawn after the column.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val clipboardManager = LocalClipboardManager.current
    val contactDialogState = remember { mutableStateOf(false) }
    // The delegate reads and writes the same MutableState passed to meScreenItems as
    // contactDialogVisible, so both sides share one flag.
    var showContactDialog by contactDialogState
    LaunchedEffect(uiState.isVip) {
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f), RectangleShape)
    ) {
        Surface(
            color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f),
            tonalElevation = 0.dp
        ) {
            Text(
                text = "我的",
                modifier = Modifier.padding(16.dp),
                style = MaterialTheme.typography.titleLarge
            )
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            meScreenItems(
                navController = navController,
                viewModel = viewModel,
                onVipClick = onVipClick,
                onSettingsClick = onSettingsClick,
                uiState = uiState,
                clipboardManager = clipboardManager,
                context = context,
                contactDialogVisible = contactDialogState
            )
        }
    }
    if (showContactDialog) {
        // Dismissing clears the shared flag, which also resets what meScreenItems sees.
        ContactDialog(onDismiss = { showContactDialog = false })
    }
}

/**
 * Full-width, flat card on the surface color for grouping rows; content is drawn inside unchanged.
 */
@Composable
fun showSectionCard(content: @Composable () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        content()
    }
}

/**
 * iconTint defaults to textColor, so passing only a text color colors the icon and title alike.
 * The whole row is clickable, and padding comes after clickable so the touch area includes the
 * 12dp inset.
 */
@Composable
fun showSettingsRow(
    icon: ImageVector,
    title: String,
    textColor: Color = MaterialTheme.colorScheme.onSurface,
    iconTint: Color = textColor,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = iconTint
        )
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = textColor,
            style = MaterialTheme.typography.bodyMedium
        )
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}
// endregion

// region AddEdit：媒体 / 选择器 / Timeline
@Composable
fun showMediaThumbnail(record: RecordEntity, modifier: Modifier) {
    val context = LocalContext.current
    // Type 18 gets video frame decoding and a play overlay; every other type loads as a plain
    // image.
    val isVideo = record.recordTypeId == 18
    // The path falls back from sourceUri to processedPath to value, then to an empty string.
    val uri = record.sourceUri ?: record.processedPath ?: record.value ?: ""
    val source: Any =
        when {
            uri.startsWith("http") -> uri
            uri.startsWith("content://") -> Uri.parse(uri)
            uri.startsWith("file://") -> File(uri.removePrefix("file://"))
            uri.isNotEmpty() -> File(uri)
            else -> ""
        }
    Box(modifier = modifier.background(MaterialTheme.colorScheme.surfaceVariant, RectangleShape)) {
        val request = ImageRequest.Builder(context).data(source)
        // 视频取帧作为缩略图
        if (isVideo && source is Uri) {
            request.decoderFactory(VideoFrameDecoder.Factory())
        }
        request.crossfade(true)
        AsyncImage(
            model = request.build(),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // The play icon is drawn for every type 18 item, whether or not the frame loads.
        if (isVideo) {
            Icon(
                imageVector = Icons.Filled.PlayArrow,
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(24.dp),
                tint = Color.White.copy(alpha = 0.8f)
            )
        }
    }
}

/**
 * Cancel and outside taps are the only paths to onDismiss here, so onSelect and onCreateNew
 * callers close the picker themselves, as the editor's pickers do; optional callbacks pass through
 * to RecordPickerList as given, null included.
 */
@Composable
fun showRecordPicker(
    recordTypeName: String,
    recentRecords: List<RecordEntity>,
    createNewLabel: String = "创建新记录",
    showCreateNew: Boolean = true,
    onDismiss: () -> Unit,
    onSelect: (RecordEntity) -> Unit,
    onCreateNew: () -> Unit,
    onViewSystemRecordsClick: (() -> Unit)? = null,
    onClearSelectionClick: (() -> Unit)? = null
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(text = "取消")
            }
        },
        title = { Text(text = recordTypeName) },
        text = {
            RecordPickerList(
                records = recentRecords,
                onSelect = onSelect,
                showCreateNew = showCreateNew,
                onCreateNew = onCreateNew,
                onViewSystemRecordsClick = onViewSystemRecordsClick,
                onClearSelectionClick = onClearSelectionClick,
                createNewLabel = createNewLabel
            )
        }
    )
}

@Composable
fun showTimelineItems(
    records: List<RecordEntity>,
    onToggleExpand: () -> Unit,
    onEditRecord: (RecordEntity) -> Unit,
    onRecordClick: (RecordEntity) -> Unit,
    isExpanded: Boolean,
    highlightRecordId: Long?,
    onViewAllClick: () -> Unit
) {
    // Expanded cards get a tinted background and a 2dp primary border, and only they animate size
    // changes.
    val containerColor = if (isExpanded) {
        MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.3f)
    } else {
        MaterialTheme.colorScheme.surface
    }
    val border = if (isExpanded) BorderStroke(2.dp, MaterialTheme.colorScheme.primary) else null
    // sortMode starts as DATE and lives in remembered state here, so it survives recomposition but
    // resets when this card leaves composition.
    var sortMode by remember { mutableStateOf("DATE") }
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .then(if (isExpanded) Modifier.animateContentSize() else Modifier),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = containerColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        border = border
    ) {
        TimelineCardContent(
            records = records,
            isExpanded = isExpanded,
            onToggleExpand = onToggleExpand,
            sortMode = sortMode,
            onSortModeChange = { sortMode = it },
            highlightRecordId = highlightRecordId,
            onRecordClick = onRecordClick
        )
    }
}
// endregion
