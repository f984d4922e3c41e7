package app.diary.records

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.diary.ui.BookCreateViewModel
import app.diary.ui.CartSummaryItem
import app.diary.ui.CreateBookUiState
import app.diary.ui.DailyPageLoadJob
import java.time.LocalDate

/**
 * The custom layout manager (route "custom_layout_manager?startDate&endDate&bookId"), called as the
 * route lambda calls it: the days of [startDate]..[endDate] with photos, each with its layout
 * progress (DailyPageLoadJob fills [viewModel]'s dateLayoutStats); a day opens its pages through
 * [onNavigateToRecord] with the date. [actions] and [onBack] go back. [filterBookId] is the book
 * the range belongs to (the route hands the updated preview URLs back to it).
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RecentRecordsRows(
    startDate: LocalDate,
    endDate: LocalDate,
    filterBookId: Long?,
    actions: () -> Unit,
    onNavigateToRecord: (Any?) -> Any?,
    onBack: (Any?, Any?) -> Unit,
    viewModel: BookCreateViewModel,
) {
    LaunchedEffect(startDate, endDate) { DailyPageLoadJob(viewModel, startDate, endDate)() }
    val stateHolder = viewModel.uiState.collectAsState()
    val state by stateHolder
    val days = state.dateLayoutStats.sortedBy { it.date }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("逐日手动排") },
                navigationIcon = { IconButton(onClick = { onBack(null, null) }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") } },
            )
        },
    ) { padding ->
        Column(modifier = Modifier.padding(padding)) {
            if (state.isLoading || state.isLoadingLayoutStats) LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            if (!state.isLoading && !state.isLoadingLayoutStats && days.isEmpty()) Text("这段时间没有照片", modifier = Modifier.padding(16.dp))
            LazyColumn {
                // The first commit's progress card (CartSummaryItem over ArrangeProgressContent): days still
                // to lay out, laid-out days with photos left, laid-out days, all days; its counts from the stats.
                val arranged = days.count { it.hasPreview }
                val partial = days.count { it.hasPreview && it.usedPhotos < it.totalPhotos }
                if (days.isNotEmpty()) item(content = S.uncheckedContent(CartSummaryItem(days.size - arranged, partial, arranged, days.size, stateHolder as MutableState<CreateBookUiState>)))
                items(days, key = { it.date.toString() }) { day ->
                    Row(
                        modifier = Modifier.fillMaxWidth().clickable { onNavigateToRecord(day.date) }.padding(16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Column(modifier = Modifier.weight(1f)) {
                            Text(day.date.toString())
                            Text("${day.pageCount} 页 · 照片 ${day.usedPhotos}/${day.totalPhotos} · 文字 ${day.textCount}")
                        }
                        Text(if (day.hasPreview) "已排版" else "未排版")
                    }
                    HorizontalDivider()
                }
            }
        }
    }
}
