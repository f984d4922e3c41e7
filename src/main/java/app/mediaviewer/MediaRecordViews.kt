/*
 * Renders a full-screen pager of photo and video records with vertical-drag dismissal, fading top
 * and bottom bars, a toast, and the delete, unsaved-changes, story and date dialogs.
 * MediaViewerScreen seeds MediaViewerViewModel from the navigation state through keyed
 * LaunchedEffects, then composes everything from that view model's uiState. Pages, bars and
 * dialogs report back only by calling view model methods, and the pager and uiState.currentIndex
 * are kept in step in both directions. Each page goes through RecordMediaContent to
 * ImageRecordContent or VideoRecordContent, which read per-record archive and thaw flags from the
 * same uiState and draw SyncStatusContent over the media.
 */
package app.mediaviewer

import android.app.Activity
import android.net.Uri
import android.util.Log
import androidx.media3.ui.PlayerView
import app.avatar.RecordContentBuilder
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.CloudOff
import androidx.compose.material.icons.rounded.CloudSync
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.Event
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material.icons.rounded.Share
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.view.WindowCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import S.uncheckedContent
import app.viewmodel.LocalSelectViewModel as LocalMediaViewerNavState
import app.viewmodel.RecordUiState as MediaViewerNavState
import app.diary.ui2.TimelineViewModel2 as RecordListViewModel
import app.mediaviewer.RecordViewModel as MediaViewerViewModel
import app.util.placeholderCacheKey
import app.util.videoThumbnailUrl
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.lorvera.solnodor.data.local.entity.RecordEntity
import java.io.File
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.saket.telephoto.zoomable.ZoomSpec
import me.saket.telephoto.zoomable.coil.ZoomableAsyncImage
import me.saket.telephoto.zoomable.rememberZoomableImageState
import me.saket.telephoto.zoomable.rememberZoomableState

/**
 * Emits nothing unless isArchived is true, so callers can place it unconditionally after the
 * media. isThawing is the per-record flag and switches the icon, texts and button color.
 * isThawRequesting is the screen-wide uiState.isThawing and swaps the button for a spinner while a
 * request is in flight.
 */
@Composable
fun SyncStatusContent(
    entity: RecordEntity,
    isArchived: Boolean,
    isThawing: Boolean,
    isThawRequesting: Boolean,
    onThaw: () -> Unit
) {
    if (isArchived) {
        // Records with recordTypeId 18 get the video word and all others the photo word.
        // RecordMediaContent uses the same test to pick VideoRecordContent, so the label and the
        // content agree.
        val kindLabel = if (entity.recordTypeId == 18) "视频" else "照片"
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.8f)),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier.padding(32.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The sync icon marks a thaw already in progress; the cloud-off icon marks a
                // record that is still archived.
                Icon(
                    imageVector = if (isThawing) Icons.Rounded.CloudSync else Icons.Rounded.CloudOff,
                    contentDescription = null,
                    modifier = Modifier.size(64.dp),
                    tint = Color.White
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = if (isThawing) {
                        "正在恢复${kindLabel}内容..."
                    } else {
                        "${kindLabel}内容已进入归档模式"
                    },
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = if (isThawing) {
                        "系统正在从冷存储中提取文件。这通常需要几分钟。完成后${kindLabel}将自动显示。"
                    } else {
                        "长时间未访问的${kindLabel}会被归档。解冻后可重新查看，解冻通常需要几分钟时间。"
                    },
                    color = Color.White.copy(alpha = 0.7f),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(modifier = Modifier.height(24.dp))
                // While a request is pending the spinner replaces the button, so onThaw can't fire
                // again from this overlay. Once the request returns but the record is still
                // thawing, the button comes back gray and still clickable.
                if (isThawRequesting) {
                    CircularProgressIndicator(color = Color.White)
                } else {
                    Button(
                        onClick = { onThaw() },
                        shape = RoundedCornerShape(24.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = if (isThawing) Color.DarkGray else MaterialTheme.colorScheme.primary
                        )
                    ) {
                        Text(if (isThawing) "正在解冻" else "解冻")
                    }
                }
            }
        }
    }
}

/**
 * Confirming reports the picked day through onDateSelected and then always calls onDismiss. Cancel
 * or an outside dismiss calls only onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RecordDatePickerDialog(
    date: LocalDate,
    onDismiss: () -> Unit,
    onDateSelected: (LocalDate) -> Unit
) {
    // Both directions convert through UTC because the Material3 DatePicker holds days as
    // UTC-midnight millis. Using the device zone on either side would move the day back by one in
    // zones west of UTC.
    val initialMillis = date
        .atStartOfDay(ZoneOffset.UTC)
        .toInstant()
        .toEpochMilli()
    val datePickerState = rememberDatePickerState(initialSelectedDateMillis = initialMillis)

    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                datePickerState.selectedDateMillis?.let {
                    // When no day is selected, selectedDateMillis is null and only onDismiss runs.
                    onDateSelected(Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate())
                }
                onDismiss()
            }) {
                Text("确定")
            }
        },
        dismissButton = {
            TextButton(onClick = { onDismiss() }) {
                Text("取消")
            }
        }
    ) {
        DatePicker(state = datePickerState)
    }
}

/**
 * Dispatches one pager page by record type. The video page gets the explicit setter
 * onSetUiVisible, because tapping its thumbnail hides the bars. The image page only gets the
 * toggle for taps.
 */
@Composable
fun RecordMediaContent(
    entity: RecordEntity,
    isUiVisible: Boolean,
    viewModel: MediaViewerViewModel,
    onToggleUi: () -> Unit,
    onSetUiVisible: (Boolean) -> Unit
) {
    if (entity.recordTypeId == 18) {
        VideoRecordContent(entity, isUiVisible, viewModel, onSetUiVisible)
    } else {
        ImageRecordContent(entity, viewModel, onToggleUi)
    }
}

/**
 * Exits go through onBack with a flag for whether anything changed. System back, the back arrow
 * and a dismissing drag pass viewModel.hasChanges; the unsaved-changes dialog passes true or false
 * directly.
 */
@Composable
fun MediaViewerScreen(
    onBack: (Boolean) -> Unit,
    state: MediaViewerNavState = LocalMediaViewerNavState.current,
    viewModelState: RecordListViewModel = hiltViewModel()
) {
    // Without a record id nothing is composed at all, not even the black background.
    val initialRecordId = state.recordId.value ?: return
    val attachedId = state.ownerId.value
    val mode = state.scope.value
    val viewModel: MediaViewerViewModel = hiltViewModel()
    val listState by viewModelState.uiState.collectAsStateWithLifecycle()

    // Keyed on id, owner, scope and event id, so the record list reloads when any of them changes.
    // The two effects below use other keys and rerun independently of this one.
    LaunchedEffect(initialRecordId, attachedId, mode, state.eventId.value) {
        viewModel.updateRecords(initialRecordId, attachedId, mode, state.eventId.value)
    }
    // Reruns when the list view model publishes a new mediaRecords list and hands a snapshot of
    // that list state to the sync coroutine.
    LaunchedEffect(initialRecordId, attachedId, mode, listState.mediaRecords) {
        RecordListSyncCoroutine(mode, initialRecordId, attachedId, viewModel, mutableStateOf(listState))
    }
    // Runs once per id, owner and scope combination; a change of eventId alone does not restart
    // it.
    LaunchedEffect(initialRecordId, attachedId, mode) {
        loadModeCoroutine(mode, initialRecordId, viewModel, attachedId)
    }

    val uiState by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // Logs only when the record count or the index changes.
    LaunchedEffect(uiState.mediaRecords.size, uiState.currentIndex) {
        Log.d("MediaViewerScreen", "records=${uiState.mediaRecords.size}, index=${uiState.currentIndex}")
    }
    // Turns off decor fitting so content draws behind the system bars. The status and navigation
    // bar insets are then applied to the top and bottom bars by hand. When the context is not an
    // Activity, the effect returns without changing anything.
    LaunchedEffect(Unit) {
        val window = (context as? Activity)?.window ?: return@LaunchedEffect
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }
    val configuration = LocalConfiguration.current
    // Reruns on every orientation change. When the new orientation equals 2, it calls
    // setBusy(false), the same call the pages use to set bar visibility.
    LaunchedEffect(configuration.orientation) {
        if (configuration.orientation == 2) viewModel.setBusy(false)
    }
    // System back leaves directly with the change flag; no unsaved-changes prompt is shown on this
    // path.
    BackHandler {
        onBack(viewModel.hasChanges)
    }

    val isEditor = viewModel.mode == "editor"
    // Keyed on the message itself, so a different message restarts the 2-second timer. Setting the
    // same text again while it is shown does not extend it.
    LaunchedEffect(uiState.operationMessage) {
        if (uiState.operationMessage != null) {
            delay(2000)
            viewModel.clearMessage()
        }
    }
    // This fallback body for the simple delete dialog is used when the view model supplies no
    // deleteWarningMessage. The editor text asks to remove the attachment from the record; the
    // other text warns that the deletion is permanent.
    val dialogText = if (isEditor) "确定要从当前记录中移除这个附件吗？" else "确定要删除这张照片/视频吗？删除后将无法恢复。"

    val scope = rememberCoroutineScope()
    // dragOffset is the vertical drag in pixels and moves the pager through translationY.
    // isDismissing latches once a drag has called onBack, so later drag events stop moving the
    // pager.
    val dragOffset = remember { Animatable(0f) }
    val isDismissing = remember { mutableStateOf(false) }
    val isDragging = remember { mutableStateOf(false) }
    // The pager starts at 95% scale and grows to full size each time initialRecordId changes.
    val scale = remember { Animatable(0.95f) }
    LaunchedEffect(initialRecordId) {
        scale.animateTo(1f)
    }
    // Maps drag distance to 0..1 over 1000 px in either direction: a 250 px drag gives 0.25, and
    // anything beyond 1000 px gives 1.
    val dragProgress = remember { derivedStateOf { (abs(dragOffset.value) / 1000f).coerceIn(0f, 1f) } }
    // The bars vanish completely while a finger is dragging. After release they fade back in as
    // dragOffset animates toward 0; at 250 px they are at 0.75 opacity.
    val barsAlpha = remember {
        derivedStateOf { if (isDragging.value) 0f else 1f - dragProgress.value }
    }
    // The background fades only during the drag, to 0.75 at 250 px. It is fully opaque again the
    // moment the finger lifts, even before the pager settles.
    val backgroundAlpha = remember {
        derivedStateOf { if (isDragging.value) 1f - dragProgress.value else 1f }
    }

    // The background stays fully opaque while loading, whatever the drag state.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets(0, 0, 0, 0))
            .background(Color.Black.copy(alpha = if (uiState.isLoading) 1f else backgroundAlpha.value))
    ) {
        // The pager exists only after loading has finished and at least one record is present.
        // Otherwise the else branch shows a spinner while loading, or an empty black screen when
        // loading ended with no records.
        if (!uiState.isLoading && uiState.mediaRecords.isNotEmpty()) {
            // Clamped so a stale index cannot point past the list: index 7 with 5 records opens
            // page 4. rememberPagerState uses this value only on first composition; later index
            // changes arrive through the effect below.
            val initialPage = uiState.currentIndex.coerceIn(0, uiState.mediaRecords.size - 1)
            val pagerState = rememberPagerState(initialPage = initialPage) { uiState.mediaRecords.size }
            // Pager to view model: every value of currentPage, including the initial one, goes to
            // onPageChanged.
            LaunchedEffect(pagerState) {
                snapshotFlow { pagerState.currentPage }.collect { viewModel.onPageChanged(it) }
            }
            // View model to pager: jumps without animation when the view model's index moves. The
            // inequality check skips a page the pager itself just reported, and the range check
            // ignores an index left over from a longer list.
            LaunchedEffect(uiState.currentIndex, uiState.mediaRecords.size) {
                if (uiState.currentIndex in uiState.mediaRecords.indices && pagerState.currentPage != uiState.currentIndex) {
                    pagerState.scrollToPage(uiState.currentIndex)
                }
            }
            Box(modifier = Modifier.fillMaxSize()) {
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier
                        .fillMaxSize()
                        .graphicsLayer {
                            translationY = dragOffset.value
                            scaleX = scale.value
                            scaleY = scale.value
                        }
                        // Vertical drag on the pager dismisses the viewer
                        .pointerInput("pager_drag") {
                            // The dismiss threshold is a quarter of the pager's height in pixels,
                            // e.g. 500 px on a 2000 px tall pager. A shorter drag, or a cancelled
                            // one, animates the offset back to 0.
                            detectVerticalDragGestures(
                                onDragStart = { isDragging.value = true },
                                onDragEnd = {
                                    isDragging.value = false
                                    if (abs(dragOffset.value) > size.height / 4f) {
                                        isDismissing.value = true
                                        onBack(viewModel.hasChanges)
                                    } else {
                                        scope.launch { dragOffset.animateTo(0f) }
                                    }
                                },
                                onDragCancel = {
                                    isDragging.value = false
                                    scope.launch { dragOffset.animateTo(0f) }
                                },
                                onVerticalDrag = { change, dragAmount ->
                                    change.consume()
                                    if (!isDismissing.value) {
                                        // Each delta is applied with snapTo in its own coroutine,
                                        // so the pager tracks the finger without animation.
                                        scope.launch { dragOffset.snapTo(dragOffset.value + dragAmount) }
                                    }
                                }
                            )
                        },
                    pageSpacing = 16.dp
                ) { page ->
                    RecordMediaContent(
                        entity = uiState.mediaRecords[page],
                        isUiVisible = uiState.showUi,
                        viewModel = viewModel,
                        onToggleUi = { viewModel.setBusy(!uiState.showUi) },
                        onSetUiVisible = { viewModel.setBusy(it) }
                    )
                }
                // Shows and hides with showUi and is also multiplied by barsAlpha, so it
                // disappears during a drag. The status bar inset padding keeps it below the status
                // bar, since decor fitting is off.
                AnimatedVisibility(
                    visible = uiState.showUi,
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .graphicsLayer { alpha = barsAlpha.value }
                        .windowInsetsPadding(WindowInsets.statusBars),
                    enter = slideInVertically() + fadeIn(),
                    exit = slideOutVertically() + fadeOut()
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        IconButton(onClick = { onBack(viewModel.hasChanges) }) {
                            Icon(
                                imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
                                contentDescription = null,
                                tint = Color.White
                            )
                        }
                    }
                }
                // Mirrors the top bar but slides from below and is padded by the navigation bar
                // inset. Its content is built from a fresh state holder around the current
                // uiState, together with the view model, context and editor flag.
                AnimatedVisibility(
                    visible = uiState.showUi,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .graphicsLayer { alpha = barsAlpha.value }
                        .windowInsetsPadding(WindowInsets.navigationBars),
                    enter = slideInVertically(initialOffsetY = { it }) + fadeIn(),
                    exit = slideOutVertically(targetOffsetY = { it }) + fadeOut(),
                    content = uncheckedContent(ActionBarVisibilityContent(mutableStateOf(uiState), viewModel, context, isEditor))
                )
            }

            // A second collection of the same uiState flow; the toast and every dialog below read
            // this value.
            val currentUiState by viewModel.uiState.collectAsState()
            // A click on the toast clears it early. It sits 100 dp above the bottom while the bars
            // show and 40 dp when they are hidden.
            AnimatedVisibility(
                visible = currentUiState.operationMessage != null,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = if (currentUiState.showUi) 100.dp else 40.dp)
                    .graphicsLayer { alpha = if (currentUiState.operationMessage != null) 1f else 0f },
                enter = slideInVertically(initialOffsetY = { it }) + fadeIn(),
                exit = slideOutVertically(targetOffsetY = { it }) + fadeOut()
            ) {
                Surface(
                    onClick = { viewModel.clearMessage() },
                    shape = RoundedCornerShape(20.dp),
                    color = Color.Black.copy(alpha = 0.7f)
                ) {
                    // During the exit animation the message may already be null, so the empty
                    // fallback keeps the Text valid.
                    Text(
                        text = currentUiState.operationMessage ?: "",
                        color = Color.White,
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
                    )
                }
            }

            // A simple delete confirmation. Its confirm button comes from ActionBarContent, which
            // receives onBack so the confirm action can leave the screen.
            if (currentUiState.showDeleteDialog) {
                AlertDialog(
                    onDismissRequest = { viewModel.dismissDialog() },
                    confirmButton = uncheckedContent(ActionBarContent(viewModel, mutableStateOf(currentUiState), { onBack(it as Boolean) }, isEditor)),
                    dismissButton = {
                        TextButton(onClick = { viewModel.dismissDialog() }) {
                            Text("取消")
                        }
                    },
                    title = { Text(if (isEditor) "移除附件" else "删除") },
                    // BuildDeleteWarningTask's warning (the records the photo is attached to) when it has hosts.
                    text = { Text(currentUiState.deleteWarningMessage ?: dialogText) }
                )
            }
            // The editor's attachment with at most one host (RefreshHostStateTask): removed for good or only
            // unlinked from the record, through the first commit's coroutines and dialog labels.
            if (currentUiState.showAdvancedDeleteDialog) {
                // The record is captured when the dialog composes, so both buttons act on the page
                // shown at that moment. PlaybackStateCollector gets 0 when the list holds one
                // record or fewer, and 1 otherwise.
                val record = viewModel.currentRecord()
                val done = PlaybackStateCollector(viewModel, { onBack(it as Boolean) }, mutableStateOf(currentUiState), if (currentUiState.mediaRecords.size <= 1) 0 else 1)
                AlertDialog(
                    onDismissRequest = { viewModel.dismissDialog() },
                    confirmButton = {
                        Row {
                            // Both actions set hasChanges first, so any later onBack reports a
                            // change. They launch in viewModelScope, so the coroutine keeps
                            // running after the dialog or screen leaves composition. A null record
                            // makes the launched coroutine do nothing.
                            TextButton(onClick = { viewModel.hasChanges = true; viewModel.viewModelScope.launch { if (record != null) deleteRecordCoroutine(viewModel, record, done) } }, content = uncheckedContent(ComposableLambdaHolder.deleteButton))
                            TextButton(onClick = { viewModel.hasChanges = true; viewModel.viewModelScope.launch { if (record != null) unlinkRecordCoroutine(viewModel, record, done) } }, content = uncheckedContent(ComposableLambdaHolder.unlinkAttachmentButton))
                        }
                    },
                    dismissButton = { TextButton(onClick = { viewModel.dismissDialog() }, content = uncheckedContent(ComposableLambdaHolder.cancelButton)) },
                    title = uncheckedContent(ComposableLambdaHolder.deleteAttachment)
                )
            }
            // The prompt's only controls are the two buttons in its body. Save calls saveChanges
            // and then leaves with true; the other button closes the prompt and leaves with false.
            if (currentUiState.showUnsavedDialog) {
                AlertDialog(
                    onDismissRequest = { viewModel.dismissUnsavedDialog() },
                    confirmButton = {},
                    dismissButton = {},
                    title = {},
                    text = {
                        Column {
                            TextButton(onClick = {
                                viewModel.saveChanges()
                                onBack(true)
                            }) {
                                Text("保存")
                            }
                            TextButton(onClick = {
                                viewModel.dismissUnsavedDialog()
                                onBack(false)
                            }) {
                                Text("不保存")
                            }
                        }
                    }
                )
            }
            // The story editor enters as a bottom sheet. isVisible turns true right after the
            // first composition, so alpha animates from 0 to 1 over 200 ms and the offset from 200
            // dp to 0 over 300 ms. Focus is requested from an effect so the requester is already
            // attached to the field.
            if (currentUiState.showStoryEditor) {
                val focusRequester = remember { FocusRequester() }
                val isVisible = remember { mutableStateOf(false) }
                LaunchedEffect(Unit) {
                    focusRequester.requestFocus()
                }
                LaunchedEffect(Unit) {
                    isVisible.value = true
                }
                val alpha by animateFloatAsState(
                    targetValue = if (isVisible.value) 1f else 0f,
                    animationSpec = tween(200),
                    label = "alpha"
                )
                val offsetY by animateDpAsState(
                    targetValue = if (isVisible.value) 0.dp else 200.dp,
                    animationSpec = tween(300, easing = LinearOutSlowInEasing),
                    label = "offsetY"
                )
                // With the platform default width off, the sheet spans the full screen width. An
                // outside dismiss calls dismissNotice and saves nothing.
                Dialog(
                    onDismissRequest = { viewModel.dismissNotice() },
                    properties = DialogProperties(usePlatformDefaultWidth = false)
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .graphicsLayer { this.alpha = alpha },
                        contentAlignment = Alignment.BottomCenter
                    ) {
                        Surface(
                            modifier = Modifier
                                .fillMaxWidth()
                                .offset(y = offsetY),
                            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                        ) {
                            Column(horizontalAlignment = Alignment.End) {
                            // The field shows storyText and sends every keystroke to
                            // updateNoteDraft, so the draft lives in the view model rather than in
                            // local state.
                            OutlinedTextField(
                                value = currentUiState.storyText,
                                onValueChange = { viewModel.updateNoteDraft(it) },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(16.dp)
                                    .focusRequester(focusRequester)
                            )
                            // The story's save: the first commit's ActionRunner 10 (SaveStoryCoroutine, throttled).
                            TextButton(onClick = ActionRunner(viewModel, 10)) { Text("保存") }
                            }
                        }
                    }
                }
            }
            // The picker is seeded from the current record's startAt in the device zone, or today
            // when there is no record or no start. Cancel calls hideLoading. A confirmed day goes
            // to updateRecordDate first, then hideLoading runs through the dialog's dismiss.
            if (currentUiState.showDatePicker) {
                val date = viewModel.currentRecord()?.startAt
                    ?.atZone(ZoneId.systemDefault())
                    ?.toLocalDate()
                    ?: LocalDate.now()
                RecordDatePickerDialog(
                    date = date,
                    onDismiss = { viewModel.hideLoading() },
                    onDateSelected = { viewModel.updateRecordDate(it) }
                )
            }
        } else {
            // The spinner appears only while loading; an empty list after loading leaves the black
            // background alone.
            if (uiState.isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White
                )
            }
        }
    }
}

/**
 * One photo page. It picks a source, starts the download and archive checks, and shows a zoomable
 * image that can fall back once to the processed file, with the archive overlay on top.
 */
@Composable
fun ImageRecordContent(
    entity: RecordEntity,
    viewModel: MediaViewerViewModel,
    onToggleUi: () -> Unit
) {
    val context = LocalContext.current
    // This source drives the placeholder key, the archive coroutine and the download check. It
    // tries value first (http upgraded to https), then sourceUri, then processedPath, and is null
    // when all three are empty.
    val model = entity.value.takeIf { !it.isNullOrEmpty() }?.replace("http://", "https://")
        ?: entity.sourceUri.takeIf { !it.isNullOrEmpty() }
        ?: entity.processedPath.takeIf { !it.isNullOrEmpty() }
    val uiState by viewModel.uiState.collectAsState()
    // Per-record flags come from the shared uiState. A change of either flag restarts
    // periodicSyncCoroutine with the new pair.
    val isArchived = uiState.archivedRecordIds.contains(entity.id)
    val isThawing = uiState.thawingRecordIds.contains(entity.id)
    LaunchedEffect(isArchived, isThawing) {
        periodicSyncCoroutine(isArchived, isThawing, model, viewModel, entity)
    }
    // Keyed on entity.id, so each record starts at most one download, and only when the model
    // contains one of the two host substrings.
    LaunchedEffect(entity.id) {
        if (model != null && (model.contains("files.photos.example") || model.contains("cdn.photos.example"))) viewModel.startDownload(model, entity.id)
    }

    // Touches the local source once so that an unreadable file or content URI is hit here
    val localSource = entity.sourceUri ?: entity.processedPath
    if (!localSource.isNullOrEmpty()) {
        if (localSource.startsWith("content://")) {
            try {
                context.contentResolver.query(Uri.parse(localSource), null, null, null, null)?.close()
            } catch (e: Exception) {
                e.message
            }
        } else {
            val file = File(localSource)
            if (file.exists()) {
                file.length()
                file.canRead()
                Date(file.lastModified()).toString()
            }
        }
    }

    // The placeholder key comes from model, which prefers the remote value. displayModel instead
    // prefers the local sourceUri, so the placeholder can be keyed by the remote URL while the
    // local file loads. When all three fields are empty, both are null.
    val placeholderKey = placeholderCacheKey(model)
    val displayModel = when {
        !entity.sourceUri.isNullOrEmpty() -> entity.sourceUri
        !entity.value.isNullOrEmpty() -> entity.value!!.replace("http://", "https://")
        !entity.processedPath.isNullOrEmpty() -> entity.processedPath
        else -> model
    }
    val zoomState = rememberZoomableImageState(rememberZoomableState(zoomSpec = ZoomSpec(maxZoomFactor = 2f)))

    Box(modifier = Modifier.fillMaxSize()) {
        // Keying on entity.id drops currentModel and loadFailed when the page receives a different
        // record. Each record then starts from its own displayModel with the fallback unused.
        key(entity.id) {
            val currentModel = remember { mutableStateOf(displayModel) }
            val loadFailed = remember { mutableStateOf(false) }
            // The request is rebuilt on each recomposition. Its memory cache key combines the
            // record id with the hash of the current source, so after the fallback the processed
            // file is cached under a separate key; a null source hashes to 0.
            val request = ImageRequest.Builder(context)
                .data(currentModel.value)
                .crossfade(true)
                .allowHardware(false)
                .memoryCacheKey("media_viewer_${entity.id}_${currentModel.value?.hashCode() ?: 0}")
                .placeholderMemoryCacheKey(placeholderKey)
                .listener(
                    onError = { _, _ ->
                        // Falls back to the processed file once when the first source fails
                        if (!loadFailed.value && !entity.processedPath.isNullOrEmpty() &&
                            currentModel.value != entity.processedPath
                        ) {
                            // Changing currentModel recomposes with a request for processedPath.
                            // If that load fails too, currentModel already equals processedPath,
                            // so no further switch happens.
                            loadFailed.value = true
                            currentModel.value = entity.processedPath
                        }
                    },
                    onSuccess = { _, _ ->
                        loadFailed.value = false
                    }
                )
                .build()
            // A tap toggles the bars, and zoom is capped at 2x by zoomState.
            ZoomableAsyncImage(
                model = request,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                state = zoomState,
                onClick = { onToggleUi() }
            )
            // Drawn inside the key block, on top of the image. onThaw calls restoreMedia without
            // passing this entity.
            SyncStatusContent(
                entity = entity,
                isArchived = isArchived,
                isThawing = isThawing,
                isThawRequesting = uiState.isThawing,
                onThaw = { viewModel.restoreMedia() }
            )
        }
    }
}

/**
 * Shows a thumbnail with a play icon until tapped, then replaces it with a player view and the
 * archive overlay. isPlaying, playbackState, videoUri and usedFallback are state objects handed to
 * the player builder, so it reads and writes the same values as this composable.
 */
@Composable
fun VideoRecordContent(
    entity: RecordEntity,
    isUiVisible: Boolean,
    viewModel: MediaViewerViewModel,
    onSetUiVisible: (Boolean) -> Unit
) {
    val context = LocalContext.current
    val isPlaying = remember { mutableStateOf(false) }
    val playbackState = remember { mutableStateOf(1) }

    // The initial source is sourceUri, else valueEn with http upgraded to https, else Uri.EMPTY.
    // It is recomputed only when entity.id changes.
    val uri = remember(entity.id) {
        if (!entity.sourceUri.isNullOrEmpty()) {
            Uri.parse(entity.sourceUri)
        } else if (!entity.valueEn.isNullOrEmpty()) {
            Uri.parse(entity.valueEn!!.replace("http://", "https://"))
        } else {
            Uri.EMPTY
        }
    }
    // Remembered without a key, so it keeps the first computed uri until resolveMediaUri or the
    // player builder overwrites it.
    val videoUri = remember { mutableStateOf(uri) }
    val hasError = remember { mutableStateOf(false) }

    val usedFallback = remember { mutableStateOf(false) }
    // When playback starts, resolveMediaUri may replace the source; a null result keeps the
    // current uri.
    LaunchedEffect(isPlaying.value) {
        if (isPlaying.value) {
            MediaViewerViewModel.resolveMediaUri(context, entity, false)?.let { videoUri.value = Uri.parse(it) }
        }
    }
    LaunchedEffect(videoUri.value) {
        if (videoUri.value.scheme == "content") {
            hasError.value = runCatching {
                context.contentResolver.openInputStream(videoUri.value)?.close()
            }.isFailure
        }
    }

    if (isPlaying.value) {
        Box(modifier = Modifier.fillMaxSize()) {
            // The first commit's player (RecordContentBuilder kind 1): a media3 PlayerView with its controller, whose
            // visibility shows and hides the bars; its PlayerListener ends playback at the end, and on a play error runs
            // the archive check (downloadIfNeeded) and retries valueEn once.
            AndroidView(
                factory = { RecordContentBuilder(viewModel, entity, playbackState, isPlaying, videoUri, usedFallback, onSetUiVisible)(it) as PlayerView },
                modifier = Modifier.fillMaxSize(),
                onRelease = { it.player?.release() }
            )
            // The archive flags are read only while playing, so periodicUrlSyncCoroutine starts
            // with playback and receives videoUri. It restarts whenever either flag changes.
            val uiState by viewModel.uiState.collectAsState()
            val isArchived = uiState.archivedRecordIds.contains(entity.id)
            val isThawing = uiState.thawingRecordIds.contains(entity.id)
            LaunchedEffect(isArchived, isThawing) {
                periodicUrlSyncCoroutine(isArchived, isThawing, entity, viewModel, videoUri)
            }
            SyncStatusContent(
                entity = entity,
                isArchived = isArchived,
                isThawing = isThawing,
                isThawRequesting = uiState.isThawing,
                onThaw = { viewModel.restoreMedia() }
            )
        }
    } else {
        // Tapping the thumbnail hides the bars first, then switches to the player branch.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable {
                    onSetUiVisible(false)
                    isPlaying.value = true
                },
            contentAlignment = Alignment.Center
        ) {
            // The thumbnail source order differs from playback: value (https-upgraded), then
            // localThumbnailPath, then sourceUri. videoThumbnailUrl's result is used when
            // non-null, otherwise the raw source.
            val thumbnail = entity.value.takeIf { !it.isNullOrEmpty() }?.replace("http://", "https://")
                ?: entity.localThumbnailPath.takeIf { !it.isNullOrEmpty() }
                ?: entity.sourceUri.takeIf { !it.isNullOrEmpty() }
            val thumbnailUrl = videoThumbnailUrl(thumbnail)
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(thumbnailUrl ?: thumbnail)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit
            )
            Icon(
                imageVector = Icons.Rounded.PlayArrow,
                contentDescription = "Play",
                modifier = Modifier.size(64.dp),
                tint = Color.White.copy(alpha = 0.8f)
            )
        }
    }
}

/**
 * Icon-over-label button with an unbounded 24 dp ripple that draws a circle beyond the column's
 * bounds. While isLoading, a spinner of the same 24 dp size takes the icon's place, so the layout
 * does not shift and the label stays visible.
 */
@Composable
@JvmName("IconLabelRow")
fun IconLabelRow(
    icon: ImageVector,
    label: String,
    onClick: () -> Unit,
    isLoading: Boolean = false,
    accentColor: Color = Color.White
) {
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = false, radius = 24.dp),
                onClick = onClick
            )
            .padding(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = accentColor,
                strokeWidth = 2.dp
            )
        } else {
            Icon(
                imageVector = icon,
                contentDescription = label,
                modifier = Modifier.size(24.dp),
                tint = accentColor
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        // The label uses the accent color at 80% opacity, slightly dimmer than the icon.
        Text(
            text = label,
            color = accentColor.copy(alpha = 0.8f),
            fontSize = 10.sp,
            style = MaterialTheme.typography.labelSmall
        )
    }
}
