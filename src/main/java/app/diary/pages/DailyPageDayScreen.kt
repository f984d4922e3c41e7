package app.diary.pages

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.chart.ui.BodyMetricsScreen
import app.diary.ui.CreateBookHandlers
import app.diary.ui.DailyPageDayViewModel
import app.diary.ui.saveTextOnlyPage
import app.diary.ui.DateSelectionEffect
import app.diary.ui.DeletePageCoroutine
import app.diary.ui.ReorderPagesCoroutine
import app.diary.page.PageRowContent
import com.lorvera.solnodor.data.remote.dto.DailyPageDetailDto
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch

/**
 * The pages of one day (route "daily_page_day_dashboard/{date}"), called as the route lambda calls
 * it. The pages come from [viewModel] (DateSelectionEffect puts [date] in its state and refreshes); a page is deleted through
 * DeletePageCoroutine; its 文字记录 make a text page (BodyMetricsScreen.showTextRecords). [resultDate] opens a tapped page by its id in its editor,
 * [navigateToFullDate] opens it in the text page editor, [summariesFn] adds a page (the photo
 * selection of the day); [actions] and [navigateBack] go back.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DailyPageDayScreen(
    date: LocalDate,
    viewModel: DailyPageDayViewModel,
    summariesFn: () -> Unit,
    resultDate: (String) -> Unit,
    navigateToFullDate: (String) -> Unit,
    navigateBack: (Any?, Any?) -> Unit,
    actions: () -> Unit,
) {
    LaunchedEffect(date) { DateSelectionEffect(viewModel, date, null).invokeSuspend(Unit) }
    val state by viewModel.uiStateFlow.collectAsState()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(date.format(DateTimeFormatter.ISO_LOCAL_DATE)) },
                navigationIcon = { IconButton(onClick = { navigateBack(null, null) }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") } },
                actions = { TextButton(onClick = { viewModel.refresh() }) { Text("刷新") } },
            )
        },
        bottomBar = {
            Button(
                onClick = {
                    viewModel.setEditing()
                    summariesFn()
                },
                enabled = !state.isLocked,
                modifier = Modifier.fillMaxWidth().padding(16.dp),
            ) { Text("添加照片页") }
        },
    ) { padding ->
        Column(modifier = Modifier.padding(padding)) {
            if (state.isLoading || state.isRefreshing) LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            state.error?.let { Text(it, modifier = Modifier.padding(16.dp)) }
            if (state.isLocked) Text("该日期页面已进入制作锁定状态，不可编辑", modifier = Modifier.padding(16.dp))
            Text("${state.pages.size} 页 · 可用照片 ${state.unplacedTextCount} 张", modifier = Modifier.padding(horizontal = 16.dp))
            // The day's 文字记录: open/close and ticks are the first commit's CreateBookHandlers 1 and 2 (a tick
            // recalculates the text layout); 保存文字页 saves the ticked records as the text page (saveTextOnlyPage).
            BodyMetricsScreen.showTextRecords(
                state.allTextRecords, state.selectedTextRecordIds, state.textLayout, state.isTextListExpanded,
                state.isCalculatingTextLayout, !state.isLocked, remember(viewModel) { CreateBookHandlers(viewModel, 1) },
                remember(viewModel) { CreateBookHandlers(viewModel, 2) },
                { ids -> viewModel.viewModelScope.launch { viewModel.saveTextOnlyPage(state.pages, ids, state.date.toString()) } },
                currentComposer, 0,
            )
            // The first commit's page list (PageRowContent, each page through PageItemContent): its callbacks take the
            // page id (and the move's step), as PageClickAction and DailyPageIdCallback hand them on.
            @Suppress("UNCHECKED_CAST")
            LazyColumn(
                content = PageRowContent(
                    state.pages, emptyList<Any>(),
                    { id: Any? -> resultDate(id as String) } as (DailyPageDetailDto) -> Unit,
                    { id: Any? -> navigateToFullDate(id as String) } as (DailyPageDetailDto) -> Unit,
                    { id: Any? -> viewModel.viewModelScope.launch { DeletePageCoroutine(viewModel, id as String)() } } as (DailyPageDetailDto) -> Unit,
                    { id: Any?, step: Any? -> viewModel.viewModelScope.launch { ReorderPagesCoroutine(viewModel, step as Int, id as String)() } } as (DailyPageDetailDto, Int) -> Unit,
                    !state.isLocked,
                )
            )
        }
    }
}
