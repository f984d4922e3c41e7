package app.diary.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.diary.page.DailyPageUi
import app.diary.ui.CropPreview
import app.diary.ui.CropState
import app.diary.ui.DailyPageUiState
import app.diary.ui.DailyPageViewModel
import com.lorvera.solnodor.data.local.entity.RecordEntity
import app.mediaviewer.RecordViewModel
import app.recorder.ActionRunner
import coil.compose.AsyncImage
import java.time.LocalDate

/**
 * The daily page layout editor (route daily_page_layout_editor, RouteContentLambda 0): an opened
 * page ([pageId]) is loaded into the view model, a new page takes the first recommended layout
 * with the picked photos (the recommended layouts are offered as chips, applyTemplate), its slots
 * show their photos through their crops (a tap opens DailyPageUi.CropPhotoSheet, handed to setCrop), the day's other photos below. Saving (DailyPageViewModel.saveChanges) generates the page preview; it is shown
 * unless [skipPreview], and closing it leaves through [onNavigateBack]. A locked page is not saved.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DailyPageEditor(
    date: LocalDate,
    pageId: String?,
    targetCount: Int,
    layoutId: String?,
    contentJson: String?,
    position: Int?,
    viewModel: DailyPageViewModel,
    callbacks: ActionRunner,
    onNavigateBack: (Any?) -> Unit,
    skipPreview: Boolean,
) {
    val state by viewModel.stateFlow.collectAsState()
    val context = LocalContext.current
    var cropping by remember { mutableStateOf<Pair<RecordEntity, Float>?>(null) }
    LaunchedEffect(pageId, date) {
        if (pageId != null) viewModel.openPage(pageId, date, position, null, null)
    }
    // A new page takes the first recommended layout once the day's photos are in.
    val firstTemplate = state.recommendations?.recommendations?.firstOrNull()
    LaunchedEffect(firstTemplate, state.availablePhotos) {
        if (pageId == null && state.currentTemplate == null && firstTemplate != null && state.availablePhotos.isNotEmpty()) viewModel.applyTemplate(firstTemplate)
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(date.toString()) },
                navigationIcon = { IconButton(onClick = { onNavigateBack(null) }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") } },
                actions = {
                    TextButton(onClick = { viewModel.saveChanges() }, enabled = !state.isSaving && !state.isLocked && !state.isGeneratingPreview) {
                        Text("保存")
                    }
                },
            )
        },
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            item {
                Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                    if (state.isLoadingRecommendations || state.isSaving || state.isGeneratingPreview) {
                        LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
                    }
                    if (state.isLocked) Text("页面已锁定" + (state.lockedUntil?.let { " ($it)" } ?: ""), color = MaterialTheme.colorScheme.error)
                    state.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                }
            }
            state.recommendations?.recommendations?.takeIf { it.isNotEmpty() }?.let { templates ->
                item {
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(horizontal = 16.dp)) {
                        items(templates, key = { it.id }) { template ->
                            FilterChip(state.currentTemplate?.id == template.id, { viewModel.applyTemplate(template) }, { Text(template.name ?: template.id) })
                        }
                    }
                }
            }
            items(state.slotAssignments.entries.sortedBy { it.key }, key = { it.key }) { (slot, record) ->
                Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                    Text("位置 " + (slot + 1), style = MaterialTheme.typography.labelMedium)
                    // The photo shows through its crop; a tap opens the crop (DailyPageUi.CropPhotoSheet).
                    CropPreview(
                        Modifier.fillMaxWidth().aspectRatio(slotRatio(state, slot)).clickable(enabled = !state.isLocked) { cropping = record to slotRatio(state, slot) },
                        record, state.cropStates[record.id] ?: CropState(), false,
                    )
                }
            }
            if (state.unassignedPhotos.isNotEmpty()) {
                item {
                    Text("未使用的照片", style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(horizontal = 16.dp))
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(16.dp)) {
                        items(state.unassignedPhotos, key = { it.id }) { record ->
                            AsyncImage(
                                model = RecordViewModel.resolveMediaUri(context, record, false),
                                contentDescription = null,
                                modifier = Modifier.size(72.dp),
                                contentScale = ContentScale.Crop,
                            )
                        }
                    }
                }
            }
        }
    }
    cropping?.let { (record, ratio) ->
        // The crops are keyed by the record's id, as SaveDailyPageAction and PageContentLoader read them.
        DailyPageUi.CropPhotoSheet(record, state.cropStates[record.id] ?: CropState(), ratio, {}, { crop ->
            viewModel.setCrop(record.id, crop)
            cropping = null
        }, { cropping = null }, currentComposer, 0)
    }
    if (state.showPreviewDialog) {
        val finish = {
            viewModel.clearSelection()
            onNavigateBack(null)
        }
        if (skipPreview) LaunchedEffect(Unit) { finish() } else DailyPagePreviewDialog(state.previewUrls, finish)
    }
}

/** The generated page images after a save; closing it finishes the editing. */
@Composable
fun DailyPagePreviewDialog(previewUrls: List<String>, onClose: () -> Unit) {
    AlertDialog(
        onDismissRequest = onClose,
        confirmButton = { TextButton(onClick = onClose) { Text("完成") } },
        title = { Text("预览") },
        text = {
            LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                items(previewUrls) { url ->
                    AsyncImage(model = url, contentDescription = null, modifier = Modifier.fillMaxWidth(), contentScale = ContentScale.FillWidth)
                }
            }
        },
    )
}

/** A slot's width / height on the page: its rect in the content area below the text block, as DailyPageViewModel.computeCropBounds counts it. */
private fun slotRatio(state: DailyPageUiState, slot: Int): Float {
    val rect = state.currentTemplate?.elements?.getOrNull(slot)?.rect ?: return 1f
    val availH = 1.0 - (state.mixedPageVOffset ?: 0f)
    val ratio = rect[2] * (1.0 - state.mixedPageHPadding * 2.0) * state.contentAspectRatio / (rect[3] * availH)
    return if (availH > 0.0 && ratio > 0.0) ratio.toFloat() else 1f
}
