@file:JvmName("DailyPageUi")

package app.scaffold

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.InputChip
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.archive.SlideshowConfig
import app.archive.SlideshowSheet
import app.diary.ui2.AnimatedSyncBanner
import app.diary.ui2.BabyScreenLambdas
import app.diary.ui2.BigDayDialog
import app.diary.ui2.ComposeLambdaKeysG
import app.diary.ui2.DateGroupContent
import app.diary.ui2.DateGroupItemContent
import app.diary.ui2.DateResetAction
import app.diary.ui2.DiaryCallbacks
import app.diary.ui2.HistoryItem
import app.diary.ui2.HomeViewModel
import app.diary.ui2.MediaViewerState
import app.diary.ui2.ResolveTextJob
import app.diary.ui2.SearchCallbacks
import app.diary.ui2.SearchTransitionContent
import app.diary.ui2.SearchViewModel
import app.diary.ui2.SelectMatchingItemsJob
import app.diary.ui2.SummaryEditor
import app.diary.ui2.SummaryViewModel
import app.diary.ui2.TimelineViewModel2
import app.diary.ui2.TitleProvider
import app.diary.ui2.TopBarTitleLambda
import app.recorder.ContentLambda
import S.uncheckedContent
import app.solnodor.ui.NavigationHandler
import app.solnodor.ui.UiActionLambda
import app.ui.theme.AudioPlayerCompose.NotificationItem
import com.lorvera.solnodor.ui.model.DateGroup
import kotlinx.coroutines.flow.update

/**
 * The home tab's timeline page (首页), written from its callers (PaddedContentLambda and the restart
 * lambda app/diary/ui2/ScreenBinder.java, which calls it through this file facade DailyPageUi): the first
 * commit's top bar (SearchTransitionContent: the baby's name and age, a tap opening the baby drawer
 * [onOpenDrawer]; 时光放映机, which opens the slideshow sheet whose settings go to [onViewerItemSelected];
 * 有声日记, [onFirstRoute]; the search through [searchViewModel]), the sync banner, then the baby's days from
 * the timeline search, each drawn by the first commit's day item DateGroupItemContent over the gallery
 * ([galleryViewModel]), the viewer [selection] and [homeViewModel]'s state: a tap on the date hands the day to
 * [onDateGroupSelected] (DiaryScreen's day overlay), a long press opens its important-day dialog (BigDayDialog),
 * a record opens in its editor; the ids an import or the viewer's close hands over are scrolled to and selected
 * (SelectMatchingItemsJob over the list's state), and the day item marks the selected photos. While searching, each result is the first commit's DateGroupContent.
 * The day item's delete and add callbacks get no handler: what they do is not in the sources. A tap on a day's
 * summary opens that day in [summaryViewModel]'s editor (SummaryEditor). In search mode, until a search runs,
 * the search's suggestions show under the bar (SearchSuggestions). [selectedDrawerItem]
 * and [onSecondRoute] belong to the page's other sections (DailyPageScreen), not drawn here.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun AppScaffold(
    navController: NavHostController,
    onOpenDrawer: () -> Unit,
    selectedDrawerItem: Int,
    homeViewModel: HomeViewModel,
    searchViewModel: SearchViewModel,
    galleryViewModel: TimelineViewModel2,
    summaryViewModel: SummaryViewModel,
    selection: MediaViewerState,
    onDateGroupSelected: (DateGroup?) -> Unit,
    onViewerItemSelected: (SlideshowConfig?) -> Unit,
    onFirstRoute: () -> Unit,
    onSecondRoute: () -> Unit,
) {
    val homeState = homeViewModel.uiState.collectAsState()
    val timeline = searchViewModel.state.collectAsState()
    val showSlideshow = remember { mutableStateOf(false) }
    val bigDayGroup = remember { mutableStateOf<DateGroup?>(null) }
    val gallery = galleryViewModel.uiState.collectAsState()
    val showLostFiles = remember { mutableStateOf(false) }
    val summaryDate = remember { mutableStateOf<Any?>(null) }
    val summaryNote = remember { mutableStateOf<Any?>(null) }
    val summaryPreview = remember { mutableStateOf<Any?>(null) }
    val searching = remember { mutableStateOf(false) }
    val query = remember { mutableStateOf("") }
    val showSuggestions = remember { mutableStateOf(true) }
    val openResult = remember(navController) { { _: Any, group: Any -> (group as DateGroup).events.firstOrNull()?.let { NavigationHandler(navController, 1)(it.type, it.id) } ?: Unit } }
    Column(Modifier.fillMaxSize()) {
        // The first commit's top bar (SearchTransitionContent → BabySwitchContent): the baby's name and age (a tap
        // opens the baby drawer), 时光放映机 (its hint marked seen, the sheet opened), 有声日记 and the search, whose
        // query narrows the timeline through the search view model.
        val h = homeState.value
        val slideshow = remember { DateResetAction(homeViewModel, showSlideshow) }
        SearchTransitionContent(
            searching.value, query.value, { query.value = it; showSuggestions.value = true }, { searchViewModel.search(it); showSuggestions.value = false },
            { searching.value = it; if (!it) { query.value = ""; searchViewModel.search("") } }, openResult, {}, onOpenDrawer,
            h.showBabySwitchHint, h.babyName, h.babyAge, slideshow, h.showSlideshowHint, slideshow, onFirstRoute, false,
        )
        if (searching.value && showSuggestions.value) SearchSuggestions(searchViewModel, query.value, showSuggestions) { query.value = it }
        // The sync banner: the sync message, else lost files and the photos and videos waiting for backup; a tap shows the lost files or refreshes.
        val g = gallery.value
        AnimatedVisibility(homeState.value.syncStatus != null || g.missingSourceCount + g.unsyncedPhotoCount + g.unsyncedVideoCount > 0) {
            AnimatedSyncBanner(g, homeViewModel, homeState.value, showLostFiles, g.missingSourceCount, remember(homeState.value.syncStatus) { mutableStateOf(homeState.value.syncStatus) }, g.unsyncedPhotoCount, g.unsyncedVideoCount)
        }
        // The server announcement FetchNotificationsJob has set (AudioPlayerCompose.NotificationItem): its dismiss
        // remembers its id as seen (FetchNotificationsJob shows no id at or below it again) and clears it.
        h.activeNotification?.let { n ->
            NotificationItem(n) { homeViewModel.userSessionManager.setLastSeenNotificationId(n.id); homeViewModel.summaryState.update { it.copy(activeNotification = null) } }
        }
        // Each day through the first commit's item content (DateGroupItemContent → DayGroupContent): a tap on the
        // date opens the day, a long press its important-day dialog; a record opens in its editor.
        val groups = timeline.value.dateGroups
        val byDate = { date: String -> groups.firstOrNull { it.date.toString() == date } }
        // The anchor an import (DataActionLambda 0) or the viewer's close (DispatchLambda 16) hands over: the first
        // commit's SelectMatchingItemsJob scrolls the list to its day and selects the ids shown there.
        val listState = rememberLazyListState()
        val timelineState = remember { mutableStateOf(timeline.value) }.apply { value = timeline.value }
        // It runs once the reloaded days hold the anchor (the anchor is handed over before the import's records are listed).
        val anchor = timeline.value.importAnchorId
        val anchorListed = groups.any { g -> g.photos.any { it.id == anchor } || g.events.any { it.id == anchor } }
        LaunchedEffect(anchor, anchorListed) { if (anchorListed) SelectMatchingItemsJob(listState, timelineState, selection, searchViewModel).run() }
        LazyColumn(Modifier.fillMaxSize(), listState) {
            // While searching, each result is the first commit's DateGroupContent (its records and routines); a tap opens its record.
            if (searching.value && timeline.value.searchQuery.isNotEmpty()) items(groups) { DateGroupContent(openResult, it.events.firstOrNull()?.id ?: 0L, it, h.babyName) }
            else items(groups.size, itemContent = DateGroupItemContent(
                groups, homeState.value.currentBabyId, gallery.value, selection, timeline.value, homeState.value,
                { bigDayGroup.value = byDate(it) }, navController, {}, homeViewModel, { onDateGroupSelected(byDate(it)) }, {},
                summaryDate, summaryNote, summaryPreview,
            ) as @Composable LazyItemScope.(Int) -> Unit)
        }
    }
    if (showLostFiles.value) {
        // 文件丢失详情: the gallery's missing files (ContentLambda 17), closed by 知道了.
        AlertDialog(
            onDismissRequest = { showLostFiles.value = false },
            confirmButton = { TextButton(onClick = { showLostFiles.value = false }, content = uncheckedContent<@Composable RowScope.() -> Unit>(ComposeLambdaKeysG.key16)) },
            title = ComposeLambdaKeysG.key17 as @Composable () -> Unit,
            text = { ContentLambda(17, gallery.value).invoke(currentComposer, 0) },
        )
    }
    // The duplicate-summary alert and the day being resolved (SummaryResolution).
    SummaryResolution(homeViewModel, homeState.value)
    bigDayGroup.value?.let { group -> BigDayDialog(group, homeViewModel) { bigDayGroup.value = null } }
    // A summary tap (SummaryEditRequest) hands over the day's date: that day's group opens in the summary editor.
    val summaryCallbacks = remember(summaryViewModel) { DiaryCallbacks(summaryViewModel) }
    LaunchedEffect(summaryDate.value) {
        summaryDate.value?.let { date -> summaryDate.value = null; timeline.value.dateGroups.firstOrNull { it.date == date }?.let(summaryCallbacks.onGroupSelected) }
    }
    SummaryEditor(summaryViewModel)
    if (showSlideshow.value) {
        SlideshowSheet(homeViewModel.appPreferences, timeline.value.dateGroups, { showSlideshow.value = false; onViewerItemSelected(it) }) { showSlideshow.value = false }
    }
}

/**
 * The search's suggestions for [query] (ResolveTextJob: 重要日子, the record types, the recent searches), written
 * from the first commit's pieces: each chip's label is TopBarTitleLambda (0 for a recent search), a tap is
 * UiActionLambda 18 (SearchCallbacks 0 runs it and [shown] closes the list; the bar then shows the query it set
 * through [onQuery]), and a recent search's clear icon is UiActionLambda 19 (SearchCallbacks 1 deletes it, then
 * the reload counter rises and the list loads again).
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
@Composable
private fun SearchSuggestions(searchViewModel: SearchViewModel, query: String, shown: MutableState<Boolean>, onQuery: (String) -> Unit) {
    val suggestions = remember { mutableStateOf(emptyList<TitleProvider>()) }
    val reloads = remember { mutableStateOf(0) }
    LaunchedEffect(query, reloads.value) { suggestions.value = ResolveTextJob(searchViewModel).run(query) }
    val onSuggestion = remember(searchViewModel) { { item: TitleProvider -> SearchCallbacks(searchViewModel, 0)(item); onQuery(searchViewModel.state.value.searchQuery) } }
    FlowRow(Modifier.padding(horizontal = 12.dp)) {
        suggestions.value.forEach { item ->
            InputChip(
                selected = false, onClick = UiActionLambda(onSuggestion, item, shown, 18),
                label = TopBarTitleLambda(item, if (item is HistoryItem) 0 else 1) as @Composable () -> Unit,
                modifier = Modifier.padding(end = 8.dp),
                trailingIcon = if (item is HistoryItem) {
                    { IconButton(onClick = UiActionLambda(item, SearchCallbacks(searchViewModel, 1), reloads, 19), content = BabyScreenLambdas.ClearLabel as @Composable () -> Unit) }
                } else null,
            )
        }
    }
}
