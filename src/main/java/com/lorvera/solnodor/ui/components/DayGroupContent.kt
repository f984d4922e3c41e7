package com.lorvera.solnodor.ui.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.border
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.diary.ui2.ComposeLambdaKeysE
import app.diary.ui2.DiaryScreenContent
import app.diary.ui2.MediaViewerState
import app.diary.ui2.RoutineChip
import app.ui.compose.ComposeEffect
import coil.compose.AsyncImage
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.ui.model.DateGroup
import java.time.LocalDate

/**
 * One day of 首页's timeline, written from its callers (app/diary/ui2/DateGroupItemContent, which calls it with the
 * composer it is given, and its restart lambda DiaryScreenContent, which gives the parameters): the day's date
 * (a tap opens the day, [onOpen]; a long press edits its important day, [onBigDayEdit]) with the baby's age and
 * the important day's name, the day's records (each a tap opens it in its editor, [onRecordClick] with its type
 * and id), its photos in a grid of [photoGridColumns] (a tap opens the media viewer over [mediaRecords]), the
 * routine chips, the tree's hint on a day with several mum's summaries (a tap loads them to resolve, [onSummaryLoad])
 * and the mum's summary (a tap hands the summary editor's host the date and text, [onSummaryEdit]).
 */
@OptIn(ExperimentalFoundationApi::class)
object DayGroupContent {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Content(
        group: DateGroup,
        babyId: Long,
        mediaRecords: List<RecordEntity>,
        viewer: MediaViewerState,
        searchQuery: String,
        photoGridColumns: Int,
        duplicateSummaryDates: Set<LocalDate>,
        onBigDayEdit: () -> Unit,
        onRecordClick: (Any?, Any?) -> Unit,
        navController: NavHostController,
        onDelete: (String) -> Unit,
        onSummaryEdit: (Any?, Any?) -> Unit,
        onBigDayDelete: (Any?) -> Unit,
        onOpen: (String) -> Unit,
        onAdd: (Any?) -> Unit,
        onSummaryLoad: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        composer.startRestartGroup(-1510358455)
        val body: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
                Row(
                    Modifier.fillMaxWidth().combinedClickable(onLongClick = onBigDayEdit) { onOpen(group.date.toString()) },
                    verticalAlignment = Alignment.Bottom,
                ) {
                    Text(group.date.dayOfMonth.toString(), fontSize = 28.sp, fontWeight = FontWeight.Bold)
                    Column(Modifier.padding(start = 8.dp)) {
                        Text("${group.date.year}年${group.date.monthValue}月 · ${group.dayOfWeek}", fontSize = 12.sp)
                        if (group.babyAge.isNotEmpty()) Text(group.babyAge, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
                    }
                }
                group.bigDayTitle?.let { Text(it, color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold, modifier = Modifier.padding(top = 8.dp)) }
                group.events.forEach { record ->
                    Spacer(Modifier.padding(top = 8.dp))
                    ComposeEffect.recordItem(record, "") { onRecordClick(record.type, record.id) }
                }
                group.photos.chunked(photoGridColumns.coerceAtLeast(1)).forEach { row ->
                    Row(Modifier.fillMaxWidth().padding(top = 4.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                        row.forEach { photo ->
                            Box(Modifier.weight(1f).aspectRatio(1f).background(MaterialTheme.colorScheme.surfaceVariant)
                                .combinedClickable { viewer.showMediaViewer(photo.id, babyId, "home", mediaRecords) }
                                // A selected photo (an import's or the one last viewed, SelectMatchingItemsJob) is marked.
                                .then(if (photo.id in viewer.selectedIds.value) Modifier.border(3.dp, MaterialTheme.colorScheme.primary).semantics { selected = true } else Modifier)) {
                                AsyncImage(photo.localPath ?: photo.path, if (photo.isVideo) "视频" else "照片", Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                            }
                        }
                        repeat(photoGridColumns.coerceAtLeast(1) - row.size) { Spacer(Modifier.weight(1f)) }
                    }
                }
                if (group.routines.isNotEmpty()) {
                    LazyRow(Modifier.padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        items(group.routines) { RoutineChip(it) }
                    }
                }
                if (group.date in duplicateSummaryDates) {
                    // The day holds more than one mum's summary: the tree's hint (该日有多条妈妈总结，点击处理) loads them to resolve.
                    Box(Modifier.combinedClickable { onSummaryLoad(group.date) }) { (ComposeLambdaKeysE.key4 as @Composable () -> Unit)() }
                }
                if (group.summary.isNotEmpty()) {
                    Text(group.summary, Modifier.fillMaxWidth().padding(top = 8.dp).combinedClickable { onSummaryEdit(group.date, group.summary) })
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 1)
        composer.endRestartGroup()?.updateScope(
            DiaryScreenContent(group, babyId, mediaRecords, viewer, searchQuery, photoGridColumns, duplicateSummaryDates, onBigDayEdit, onRecordClick, navController, onDelete, onSummaryEdit, onBigDayDelete, onOpen, onAdd, onSummaryLoad, changed, default)
                as (Composer, Int) -> Unit
        )
    }

    /** Shows or hides the day's menu (DateSelectAction hides it before reporting the choice). */
    @JvmStatic
    fun setVisible(state: MutableState<Boolean>, visible: Boolean) {
        state.value = visible
    }
}
