/*
 * Backs the search screen by keeping one TimelineUiState flow that the UI reads through state,
 * while helpers such as SearchCallbacks and CurrentBabyObserver write to it directly. A typed
 * query or a picked suggestion updates the query fields, and then scheduleSearch cancels any
 * running search and launches RecordsCombineLoader for the current baby. filterRecentRecords keeps
 * the last 60 days of records, groups them by date off the main thread, publishes the groups and
 * then refreshes statistics in the background. loadSuggestions builds the list shown under the
 * search box from record types and search history.
 */
package app.diary.ui2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.media.LoadingCounter
import com.lorvera.solnodor.data.repository.BabyRepository
import com.lorvera.solnodor.data.repository.BigDayRepository
import com.lorvera.solnodor.data.repository.CurrentBabyManager
import com.lorvera.solnodor.data.repository.RecordRepository
import com.lorvera.solnodor.data.repository.getCurrentBabyId
import com.lorvera.solnodor.data.search.IntelligentMatcher
import com.lorvera.solnodor.data.search.RecordTypeExtensions
import com.lorvera.solnodor.data.search.SearchRepository
import com.lorvera.solnodor.ui.model.DateGroup
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

// 搜索屏 ViewModel
@HiltViewModel
class SearchViewModel @Inject constructor(
    internal val recordRepository: RecordRepository,
    private val babyRepository: BabyRepository,
    val currentBabyManager: CurrentBabyManager,
    @JvmField val appSettings: TimelineBuilder,
    internal val bigDayRepository: BigDayRepository,
    internal val intelligentMatcher: IntelligentMatcher,
    internal val searchRepository: SearchRepository,
    internal val timelineUpdateController: LoadingCounter
) : ViewModel() {

    // 当前搜索任务（新搜索开始时取消旧任务）
    private var searchJob: Job? = null

    /**
     * Shared working state for the search helpers; this class never reads these six fields, and
     * only loadBirthDate writes one of them.
     */
    internal var selectedBabyId: Long? = null
    internal var results: List<DateGroup> = emptyList()
    internal var birthDate: LocalDate? = null
    internal var page = 0
    internal var limit = 0
    internal var offset = 0
    /** The date groups as shown before a search narrowed them (DeleteRecordJob keeps them without the deleted record). */
    internal var originalDateGroups: List<DateGroup> = emptyList()

    private var selectedDate: LocalDate? = null
    internal var lastSearchAt: Long = 0L
    /**
     * Raised before a search is scheduled for a changed non-empty query or a picked suggestion;
     * nothing in this class clears it.
     */
    var hasPendingSearch: Boolean = false

    /**
     * Public and mutable so that SearchCallbacks can set the query, type and big-day fields before
     * it calls scheduleSearch.
     */
    val _state = MutableStateFlow(
        TimelineUiState(
            dateGroups = emptyList(),
            isLoading = false,
            isDescending = true,
            fullDaysCount = 0,
            isBatchImporting = false,
            optimisticDeleteInProgress = false,
            newlyImportedRecordId = null,
            newlyImportedIds = emptyList(),
            importAnchorId = null,
            useScrollAnimation = true,
            scrollTrigger = null,
            searchQuery = "",
            searchTypeId = null,
            isBigDaySearch = false
        )
    )
    val state: StateFlow<TimelineUiState> = _state.asStateFlow()
    /** CurrentBabyObserver writes the state under this name. */
    internal val mutableState: MutableStateFlow<TimelineUiState> get() = _state

    init {
        // The observer runs in viewModelScope, so it lives until the view model is cleared.
        viewModelScope.launch { CurrentBabyObserver(this@SearchViewModel).observe() }
    }

    internal suspend fun loadBirthDate(babyId: Long) {
        val baby = babyRepository.getBabyById(babyId)
        birthDate = baby?.birth
    }

    fun scheduleSearch(babyId: Long) {
        // Ids of zero or below launch no search. Any running search is cancelled and the results
        // are emptied.
        if (babyId <= 0) {
            searchJob?.cancel()
            _state.update { it.copy(dateGroups = emptyList(), isLoading = false) }
            return
        }

        // Cancelling first means only the newest search can write results, and the new handle is
        // kept so that the next call can cancel it.
        searchJob?.cancel()
        searchJob = viewModelScope.launch { RecordsCombineLoader(this@SearchViewModel, babyId).run() }
    }

    fun search(query: String) {
        // The old query is read before the update, so the pending flag is raised only when the
        // text really changes.
        val old = _state.value.searchQuery
        _state.update { it.copy(searchQuery = query, searchTypeId = null, isBigDaySearch = false) }
        if (query.isNotEmpty() && query != old) hasPendingSearch = true
        // History is saved only for queries of two or more characters, so "ab" is saved and "a" is
        // not.
        if (query.isNotEmpty() && query.length >= 2) {
            viewModelScope.launch { SaveSearchHistory(this@SearchViewModel, query).run() }
        }
        // Runs even when the query is empty or unchanged, which restarts the search for the
        // current baby.
        scheduleSearch(currentBabyManager.getCurrentBabyId())
    }

    internal suspend fun filterRecentRecords(
        data: CombinedData,
        anchorDate: LocalDate?,
        isBigDaySearch: Boolean,
        shouldSaveHistory: Boolean,
        startAt: Long
    ) {
        // A record must start strictly after the cutoff, so one from exactly 60 days ago is
        // dropped and one from 59 days ago is kept.
        val cutoff = LocalDate.now().minusDays(60)
        // Records with no start time are dropped, and start instants become dates in the device's
        // default time zone.
        val allRecords = data.records.filter { r -> (r.startAt?.atZone(ZoneId.systemDefault())?.toLocalDate()?.isAfter(cutoff) == true) }
        // BigDayFilter is invoked as a suspend function of the Default-dispatcher scope, and today
        // is the anchor when none is given.
        val displayGroups = withContext(Dispatchers.Default) {
            @Suppress("UNCHECKED_CAST")
            (BigDayFilter(this@SearchViewModel, ArrayList(allRecords), data, anchorDate ?: LocalDate.now(), data.isDescending, isBigDaySearch, cutoff, null)
                as suspend (CoroutineScope) -> List<DateGroup>)(this)
        }
        // Measured after grouping, so it covers the time from the caller's startAt through
        // filtering.
        val processingTime = System.currentTimeMillis() - startAt
        _state.update { it.copy(dateGroups = displayGroups, isLoading = false, fullDaysCount = data.fullDaysCount) }
        // The refresh is launched only after the results are published, and it runs on
        // Dispatchers.Default.
        viewModelScope.launch(Dispatchers.Default) { RecordStatsRefresher(this@SearchViewModel, data, anchorDate ?: LocalDate.now(), isBigDaySearch, shouldSaveHistory, startAt, processingTime).refresh() }
    }

    /**
     * Resets only the import highlight fields, while dateGroups and the query keep their values.
     */
    fun clearResults() {
        _state.update {
            it.copy(
                newlyImportedRecordId = null,
                newlyImportedIds = emptyList(),
                importAnchorId = null
            )
        }
    }

    // ==================== 组件1：搜索建议（类型推荐 + 搜索历史） ====================

    suspend fun loadSuggestions(query: String): List<TitleProvider> {
        // Order matters: the big-day title comes first, then type items, then history, and history
        // entries are checked against titles already added.
        val suggestions = mutableListOf<TitleProvider>()

        // Any exception, even one thrown after type items were added, yields an empty list instead
        // of a partial one.
        try {
            // 仅搜索词为空时添加类型项
            if (query.isEmpty()) {
                // 标题项：重要日子（放在所有<类型>之前）
                suggestions.add(SpecialDayTitle.INSTANCE)

                // 只添加实际存在的类型（从数据库查询distinct recordType）
                val existingTypes = recordRepository.getDistinctRecordTypes(currentBabyManager.getCurrentBabyId())
                    .filter { it !in listOf(1, 18, 10, 9) } // 排除这些类型
                val typeItems = existingTypes.mapNotNull { typeId ->
                    val displayName = RecordTypeExtensions.getDisplayName(typeId)
                    // Types 1, 18, 10 and 9 are removed first, and here any type whose display
                    // name is "记录" is skipped.
                    if (displayName != "记录") TypeItem(typeId, displayName) else null
                }
                suggestions.addAll(typeItems)
            }

            // 始终展示：搜索历史（最多30条），排除与当前搜索词及类型项重复的名称
            searchRepository.searchHistory(query, 30).let { records ->
                val recommends = records.map { HistoryItem(it) }
                    .filter { item -> item.queryText != query && suggestions.none { it.getTitle() == item.queryText } }
                    .distinctBy { it.queryText }
                    .take(8)
                // At most 30 history rows are fetched and at most 8 distinct ones kept, so with 12
                // usable rows only the first 8 appear.
                suggestions.addAll(recommends)
            }
        } catch (e: Exception) {
            // 出错时返回空列表
            return emptyList()
        }

        return suggestions
    }

    /**
     * Stores focusRecordId as the import anchor, the duplicate ids as the highlighted set, and the
     * scroll animation flag.
     */
    fun updateSelection(focusRecordId: Long, duplicateIds: List<Long>, useAnimation: Boolean) {
        _state.update {
            it.copy(
                newlyImportedIds = duplicateIds,
                importAnchorId = focusRecordId,
                useScrollAnimation = useAnimation
            )
        }
    }
}
