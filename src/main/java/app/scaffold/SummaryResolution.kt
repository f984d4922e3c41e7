package app.scaffold

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.viewModelScope
import app.avatar.DiaryScreenContent
import app.diary.ui2.ComposableSwitchLambda
import app.diary.ui2.ComposeLambdaKeysG
import app.diary.ui2.DateSummaryMerger
import app.diary.ui2.DiaryActionDispatcher
import app.diary.ui2.HomeUiState
import app.diary.ui2.HomeViewModel
import app.recorder.DispatchLambda
import app.summary.DateLabelTransform
import S.uncheckedContent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 首页's several-summaries jobs, written from the first commit's pieces (no file of the sources draws them). While
 * [HomeUiState.showDuplicateAlert] is set: the alert titled by BabyScreenLambdas 15 (ComposeLambdaKeysG.key6), its
 * body DiaryScreenContent 9 (the dates), 去处理 and 稍后处理 (ComposableSwitchLambda 1 and 2, DiaryActionDispatcher 6
 * and 7); dismissing it is 稍后处理. While a day is being resolved (resolvingDate, set by the day's hint and by 去处理,
 * with its summaries loaded): that day's summaries through DispatchLambda 19 (each card's 保留这条 deletes the others,
 * ActionRunner 24), 合并所有内容 (DateSummaryMerger) and 返回, which leaves the day unresolved.
 */
@Composable
fun SummaryResolution(homeViewModel: HomeViewModel, state: HomeUiState) {
    if (state.showDuplicateAlert) {
        val alertState = remember(state) { mutableStateOf(state) }
        AlertDialog(
            onDismissRequest = remember(homeViewModel) { DiaryActionDispatcher(homeViewModel, 7) },
            confirmButton = { ComposableSwitchLambda(homeViewModel, 1).invoke(currentComposer, 0) },
            dismissButton = { ComposableSwitchLambda(homeViewModel, 2).invoke(currentComposer, 0) },
            title = ComposeLambdaKeysG.key6 as @Composable () -> Unit,
            text = { DiaryScreenContent(9, alertState).invoke(currentComposer, 0) },
        )
    }
    val date = state.resolvingDate
    if (date != null && state.resolvingSummaries.isNotEmpty()) {
        val back = { homeViewModel.summaryState.update { it.copy(resolvingDate = null, resolvingSummaries = emptyList()) } }
        AlertDialog(
            onDismissRequest = back,
            confirmButton = {
                TextButton(
                    onClick = { homeViewModel.viewModelScope.launch { DateSummaryMerger(homeViewModel, date, state.resolvingSummaries)() } },
                    content = uncheckedContent<@Composable RowScope.() -> Unit>(ComposeLambdaKeysG.key7),
                )
            },
            dismissButton = { TextButton(onClick = back, content = uncheckedContent<@Composable RowScope.() -> Unit>(ComposeLambdaKeysG.key9)) },
            title = { Text(DateLabelTransform(29)(date).toString()) },
            text = { LazyColumn(content = DispatchLambda(state.resolvingSummaries, homeViewModel, 19) as LazyListScope.() -> Unit) },
        )
    }
}
