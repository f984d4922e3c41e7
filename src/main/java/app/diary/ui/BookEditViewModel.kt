/*
 * Drives the form for creating or editing a printable book, keeping every visible field and flag
 * in one CreateBookUiState flow that each action rewrites with copy. On start it either loads an
 * existing book by the saved-state id or picks a milestone from the current baby's birth date.
 * Generate, print and status actions save the draft through PrintRepository first, then open
 * dialogs or start polling for previews made on the server. The server book id lives in
 * currentBookId, which loadBook and saveDraft set and which later stats, preview and polling calls
 * read, so a book must be saved or loaded before those give results.
 */
package app.diary.ui

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvera.solnodor.data.local.preferences.AppPreferencesManager
import com.lorvera.solnodor.data.remote.ApiHelper
import com.lorvera.solnodor.data.remote.ApiService
import com.lorvera.solnodor.data.remote.dto.DailyPageDetailDto
import com.lorvera.solnodor.data.repository.BabyRepository
import com.lorvera.solnodor.data.repository.CurrentBabyManager
import com.lorvera.solnodor.data.repository.DailyPageRepository
import com.lorvera.solnodor.data.repository.PrintRepository
import com.lorvera.solnodor.data.repository.RecordRepository
import com.lorvera.solnodor.data.repository.UploadManager
import com.lorvera.solnodor.data.repository.UserSessionManager
import com.lorvera.solnodor.data.repository.getCurrentBabyId
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The create-book screen's ViewModel; part of its callers name it BookEditViewModel. */
typealias BookEditViewModel = BookCreateViewModel

/**
 * Hilt-injected ViewModel whose repositories and context are internal, which lets helper classes
 * that take this instance, such as PageStatsLoader, CoverUploadJob and AutoSaveCoroutine, reach
 * them from the same module.
 */
@HiltViewModel
class BookCreateViewModel @Inject constructor(
    internal val printRepository: PrintRepository,
    internal val recordRepository: RecordRepository,
    internal val currentBabyManager: CurrentBabyManager,
    internal val babyRepository: BabyRepository,
    internal val userSessionManager: UserSessionManager,
    internal val uploadManager: UploadManager,
    internal val dailyPageRepository: DailyPageRepository,
    private val apiService: ApiService,
    apiHelper: ApiHelper,
    @ApplicationContext internal val context: Context,
    private val appPreferencesManager: AppPreferencesManager,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Initial form: the range runs from one year ago to today and bookType is 100. Email comes
     * from the subscription email, then the account email, and author from the saved book author
     * name, then the nickname; each falls back to an empty string. The tutorial shows until
     * dismissTutorial records it as seen.
     */
    internal val _uiState = MutableStateFlow(
        CreateBookUiState(
            title = "宝宝成长记",
            startDate = LocalDate.now().minusYears(1),
            endDate = LocalDate.now(),
            email = userSessionManager.getSubscriptionEmail()
                ?: userSessionManager.getEmail() ?: "",
            author = (userSessionManager.getBookAuthorName()
                ?: userSessionManager.getNickname() ?: "").ifBlank { "" },
            isLoading = false,
            isSuccess = false, error = null, preface = "", showEmailDialog = false, bookType = 100,
            coverType = 0, coverImageUri = null, coverUrl = null, isUploadingCover = false,
            showStartDatePicker = false, showEndDatePicker = false, showPrefaceDialog = false,
            showFilterSheet = false, excludedRecordIds = emptySet(), records = emptyList(),
            isRecordsLoading = false, isEditingGeneratedBook = false, dateLayoutStats = emptyList(),
            isLoadingLayoutStats = false, babyBirthDate = null, showBookPreview = false,
            bookPreviewPages = emptyList(), isLoadingBookPreview = false, bookPreviewError = null,
            bookPreviewResumePageId = null, isGeneratingCoverPreview = false,
            coverPreviewImageUrls = emptyList(), coverPreviewPageCount = 0, showCoverPreview = false,
            isSavingDraft = false, isSyncing = false, lastSyncError = null,
            showUnlaidDatesWarning = false, isLocked = false, lockedUntil = null,
            showLayoutSwitchConfirmation = false, pendingBookType = null,
            showTutorial = !appPreferencesManager.hasSeenCreateBookTutorial()
        )
    )
    /**
     * Read-only view for the UI; every change goes through _uiState.
     */
    val uiState: StateFlow<CreateBookUiState> = _uiState.asStateFlow()
    /**
     * mutableState, state and UIState all return the same _uiState instance, so an update through
     * any of them reaches uiState and every derived flow.
     */
    internal val mutableState: MutableStateFlow<CreateBookUiState> get() = _uiState
    internal val state: MutableStateFlow<CreateBookUiState> get() = _uiState
    internal val UIState: MutableStateFlow<CreateBookUiState> get() = _uiState

    /** Per-date layout stats of the chosen range, from its photo records and the daily-page stats. */
    suspend fun loadLayoutStats() = PageStatsLoader(this).run()

    /** Copies the cropped cover locally, uploads it and keeps its URL. */
    suspend fun uploadCover(coverUri: android.net.Uri) = CoverUploadJob(this, coverUri)
    
    /**
     * The derived flows start at false and true before the first emission, and
     * WhileSubscribed(5000) keeps the upstream collection alive for five seconds after the last
     * collector leaves, so a quick rotation does not restart it.
     */
    val isLoading: StateFlow<Boolean> = _uiState
        .map { it.isLoading }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * Editable exactly when the book is not locked; in this class only loadBook sets isLocked.
     */
    val isEditable: StateFlow<Boolean> = _uiState
        .map { !it.isLocked }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), true)

    /**
     * Zero or less means no book on the server yet; saveDraft sends it as printableBookId and
     * updates it from the returned id, and loadBook sets it before fetching.
     */
    internal var currentBookId: Long = 0L
    /**
     * Holds the latest preview debounce so generatePreview can cancel it.
     */
    private var previewJob: Job? = null
    /**
     * Form state kept after a successful save; when the save returned no id it is the snapshot
     * that was submitted.
     */
    internal var savedDraft: CreateBookUiState? = null

    init {
        // A missing id defaults to -1, which takes the new-book path.
        val bookId = savedStateHandle.get<Long>("bookId") ?: -1L
        if (bookId > 0) {
            loadBook(bookId)
        } else {
            // New books only: a milestone is set when the baby has a birth date and
            // CreateBookMilestone.selectMilestoneForWhole returns one; otherwise selectedMilestone
            // keeps its default.
            viewModelScope.launch {
                val baby = babyRepository.getCurrentBaby()
                if (baby != null && baby.birth != null) {
                    val dob = baby.birth
                    if (dob != null) {
                        val ms = CreateBookMilestone.selectMilestoneForWhole(dob)
                        if (ms != null) {
                            _uiState.update { it.copy(selectedMilestone = ms) }
                        }
                    }
                }
            }
        }
    }

    /**
     * 构建默认书名
     *
     * 规则：
     * 1. 开始日为1月1日、结束日为同一年的12月31日 → "{名}的{年}"
     * 2. 宝宝未录入生日 → "{名}成长书"
     * 3. 时间跨度为整年且结束时已满周岁 → "{名}的{岁}岁成长记"
     * 4. 其余情况 → "{名}成长书"
     *
     * @param babyName 宝宝昵称
     * @param birthDate 出生日期（null 表示未录入）
     * @param startDate 成长书开始日
     * @param endDate 成长书结束日
     * @return 格式化的书名字符串
     */
    internal fun buildBookTitle(
        babyName: String?,
        birthDate: LocalDate?,
        startDate: LocalDate,
        endDate: LocalDate
    ): String {
        // Null or blank names become 宝宝, which every title below uses.
        val name = if (babyName.isNullOrBlank()) "宝宝" else babyName

        // 情形1：完整日历年
        if (startDate.dayOfMonth == 1 && startDate.monthValue == 1 &&
            endDate.dayOfMonth == 31 && endDate.monthValue == 12 &&
            startDate.year == endDate.year
        ) {
            // Example: 2023-01-01 to 2023-12-31 gives 宝宝的2023 whatever the birth date.
            return "${name}的${startDate.year}"
        }

        // 情形2：未录入生日
        if (birthDate == null) return "${name}成长书"

        // Periods are measured to the day after endDate so the end day counts; 2023-03-10 to
        // 2024-03-09 becomes exactly 1 year, 0 months, 0 days.
        val endExclusive = endDate.plusDays(1)
        // Example: born 2022-03-10 with end 2024-03-09 gives age 2 at the exclusive end, so that
        // range yields 宝宝的2岁成长记.
        val ageAtEnd = Period.between(birthDate, endExclusive).years
        // Spans of two or more whole years also match case 3, since only months and days must be
        // zero. The default range of one year ago to today gives 1 year and 1 day, so it falls to
        // case 4.
        val durationPeriod = Period.between(startDate, endExclusive)

        // 情形3：跨度为整年 → 取结束时的年龄
        if (durationPeriod.years >= 1 && durationPeriod.months == 0 &&
            durationPeriod.days == 0 && ageAtEnd > 0
        ) {
            // ageAtEnd > 0 sends a child under one on the day after the end to case 4.
            return "${name}的${ageAtEnd}岁成长记"
        }

        // 情形4：其余情况
        return "${name}成长书"
    }

    /**
     * Sends the whole form to PrintRepository.saveDraft and returns true only on success; failures
     * go to error and bookPreviewError instead of throwing. It works on a snapshot taken at entry,
     * so edits made during the request are not part of the submitted draft.
     */
    suspend fun saveDraft(): Boolean {
        val state = _uiState.value
        try {
            val babyId = currentBabyManager.getCurrentBabyId()
            // A baby id of zero or less stops the save before any network call.
            if (babyId <= 0L) {
                _uiState.update { it.copy(error = "Please select a baby first") }
                return false
            }
            // A cover upload in progress makes the save fail at once with a message.
            if (state.isUploadingCover) {
                _uiState.update { it.copy(error = "Please wait for cover upload to finish") }
                return false
            }

            // Dates go out as ISO yyyy-MM-dd, excluded ids go through joinSet so an empty set
            // sends null, and a currentBookId of 0 asks for a new book.
            val result = printRepository.saveDraft(
                babyId = babyId,
                title = state.title,
                startAt = state.startDate.format(DateTimeFormatter.ISO_LOCAL_DATE),
                endAt = state.endDate.format(DateTimeFormatter.ISO_LOCAL_DATE),
                coverType = state.coverType,
                bookType = state.bookType,
                preview = state.preface,
                author = state.author,
                filterIds = joinSet(state.excludedRecordIds),
                imageUrl = state.coverUrl,
                printableBookId = currentBookId
            )
            // fold is inline, so the returns in its lambdas leave saveDraft itself and delay can
            // be called inside them.
            result.fold(
                onSuccess = { newBookId ->
                    val bookId = newBookId ?: currentBookId
                    val wasNewBook = currentBookId <= 0L
                    if (bookId <= 0L) {
                        // No book id yet: keep the submitted form as the draft
                        savedDraft = state
                    } else {
                        // Cases: book 12 returning 12 caches the current form; a new book
                        // returning 34 sets currentBookId to 34 and reloads it; a new book
                        // returning null keeps only the snapshot.
                        currentBookId = bookId
                        if (!wasNewBook) {
                            // Existing book: cache current form as draft
                            savedDraft = _uiState.value
                        } else {
                            // New book created: reload it after a short delay
                            delay(500)
                            // loadBook launches its own coroutine, so saveDraft returns true
                            // before the reload finishes.
                            loadBook(bookId)
                        }
                    }
                    // Clear the preview error on success
                    _uiState.update { it.copy(bookPreviewError = null) }
                    return true
                },
                onFailure = { error ->
                    val message = error.message ?: "Failed to save draft"
                    _uiState.update { it.copy(error = message, bookPreviewError = message) }
                    return false
                }
            )
        } catch (e: Exception) {
            // Cancellation is rethrown so a cancelled caller stops instead of showing a save
            // error.
            if (e is CancellationException) throw e
            _uiState.update { it.copy(error = e.message, bookPreviewError = e.message) }
            return false
        }
    }

    /**
     * Fetches every date's pages on each attempt and publishes them only once all are ready. Up to
     * 20 attempts with 19 two-second waits, about 38 seconds plus request time, then
     * timeoutMessage is set.
     */
    suspend fun loadDailyPagePreviews(dateList: ArrayList<LocalDate>, fmt: DateTimeFormatter) {
        // Poll every 2s, at most 20 attempts, until every page has a preview image
        for (attempt in 0 until 20) {
            // The list is rebuilt each attempt; a date whose request fails adds nothing this
            // round.
            val allPages = mutableListOf<DailyPageDetailDto>()
            for (date in dateList) {
                dailyPageRepository.getDailyPagesByDate(date.format(fmt)).onSuccess { pageList ->
                    if (pageList != null) {
                        // Within a date, pages are ordered by startHour then pagePart; dates keep
                        // the order of dateList.
                        allPages.addAll(pageList.sortedWith(compareBy({ it.startHour }, { it.pagePart })))
                    }
                }
            }
            // An empty result never counts as done, so the poll goes on while no pages exist; a
            // page is ready with either previewImageUrl or previewUrl.
            val isAllProcessed = allPages.isNotEmpty() && allPages.all {
                !it.previewImageUrl.isNullOrEmpty() || !it.previewUrl.isNullOrEmpty()
            }
            if (isAllProcessed) {
                _uiState.update {
                    it.copy(
                        isDailyPagePreviewReady = true,
                        dailyPagePreviews = allPages,
                        isLoadingDailyPagePreviews = false
                    )
                }
                return
            }
            // No wait after the last attempt, so the timeout is reported straight away.
            if (attempt < 19) {
                delay(2000)
            }
        }
        // Timed out
        _uiState.update { it.copy(isLoadingDailyPagePreviews = false, timeoutMessage = "部分页面预览生成超时，请稍后再试") }
    }

    /**
     * Each of 15 rounds waits two seconds first, then syncs books and reads the current
     * printableBooks list, so the first check comes after 2 seconds and the last at about 30.
     */
    suspend fun pollPrintableBook() {
        // Poll printable-books every 2s, at most 15 times, until the book has previewImageUrls
        repeat(15) {
            delay(2000)
            printRepository.syncBooks()
            val books = printRepository.printableBooks.first()
            // Matched by currentBookId; with no saved book (0) nothing matches and the loop runs
            // to timeout.
            val book = books.find { it.id == currentBookId }
            if (book != null && book.previewImageUrls.isNotEmpty()) {
                // Preview images are ready
                _uiState.update { it.copy(isPollingBookPreview = false, bookPreviewUrls = book.previewImageUrls, previewPageCount = book.previewPageCount, isBookPreviewReady = true) }
                return
            }
        }
        // Timed out
        _uiState.update { it.copy(error = "预览生成超时，请稍后再试", isPollingBookPreview = false) }
    }

    /**
     * Example: {3, 7} becomes "[3,7]" in set iteration order; an empty set becomes null rather
     * than "[]".
     */
    internal fun joinSet(set: Set<Long>): String? =
        if (set.isEmpty()) null else set.joinToString(prefix = "[", separator = ",", postfix = "]")

    /**
     * Debounced flag with no request of its own: each call cancels the previous job, so
     * isGeneratingPreview clears 1.5 seconds after the last call, and bookPreviewError is cleared
     * at once.
     */
    fun generatePreview() {
        if (_uiState.value.isLocked) return
        // Skipped when there is neither a saved book nor a title.
        if (currentBookId <= 0L && _uiState.value.title.isBlank()) return
        _uiState.update { it.copy(isGeneratingPreview = true, bookPreviewError = null) }
        previewJob?.cancel()
        previewJob = viewModelScope.launch {
            delay(1500)
            _uiState.update { it.copy(isGeneratingPreview = false) }
        }
    }

    fun clearMessage() {
        _uiState.update { it.copy(timeoutMessage = null) }
    }

    fun resetSelection() {
        // Clears only error; other flags stay as they are.
        _uiState.update { it.copy(error = null) }
    }

    fun clearPreviewState() {
        _uiState.update { it.copy(isLoadingBookPreview = false, isMakeBookLoading = false) }
    }

    fun clearSaveError() {
        _uiState.update { it.copy(showSaveErrorDialog = false) }
    }

    fun clearLayoutState() {
        _uiState.update { it.copy(showLayoutSwitchConfirmation = false, pendingBookType = null) }
    }

    fun clearBannerMessage() {
        _uiState.update { it.copy(showBannerMessage = false) }
    }

    fun clearPreviewError() {
        // Clears only the unlaid-dates warning; bookPreviewError is left unchanged.
        _uiState.update { it.copy(showUnlaidDatesWarning = false) }
    }

    fun dismissTutorial() {
        _uiState.update { it.copy(showTutorial = false) }
        // Stored so later screens start with showTutorial false, as the initial state reads this
        // preference.
        appPreferencesManager.setHasSeenCreateBookTutorial(true)
    }

    /**
     * Ids of zero or less are ignored. currentBookId is set before the coroutine starts, so a save
     * in the meantime targets this book.
     */
    fun loadBook(bookId: Long) {
        if (bookId <= 0) return
        currentBookId = bookId
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true, error = null) }
            // Success fills the form; NotFound and Error only stop loading and set error, leaving
            // the other fields unchanged.
            when (val result = printRepository.getBookDetails(bookId)) {
                is PrintRepository.BookDetailResult.Success -> {
                    // lockedUntil and coverUrl come from the cached printableBooks value, so a
                    // book missing from that cache gets null for both; author and email fall back
                    // to the nickname and account email.
                    _uiState.update { it.copy(
                        isLoading = false,
                        title = result.title,
                        startDate = result.startDate,
                        endDate = result.endDate,
                        coverType = result.coverType,
                        bookType = result.status,
                        preface = result.preface ?: "",
                        author = result.authorName ?: userSessionManager.getNickname() ?: "",
                        email = result.authorEmail ?: userSessionManager.getEmail() ?: "",
                        excludedRecordIds = result.excludedRecordIds,
                        bookPreviewUrls = emptyList(),
                        previewPageCount = 0,
                        isBookPreviewReady = false,
                        // The book's lock, handed on as the first commit's LoadBookAction does (nothing else sets it).
                        isLocked = printRepository.isBookLocked(bookId),
                        lockedUntil = printRepository.printableBooks.value.find { it.id == bookId }?.lockedUntil,
                        // The book's cover, as LoadBookAction hands it on (coverImageUrl = coverUrl).
                        coverUrl = printRepository.printableBooks.value.find { it.id == bookId }?.coverImageUrl,
                        error = null
                    )}
                    // Status 200 goes through updateStatus with old status 0, which counts as a
                    // switch into 200 and loads layout stats; any other status calls retry, which
                    // replaces the loaded dates and title with ones derived from the daily
                    // records.
                    if (result.status == 200) {
                        updateStatus(result.status, 0)
                    } else {
                        retry()
                    }
                }
                is PrintRepository.BookDetailResult.NotFound -> {
                    _uiState.update { it.copy(
                        isLoading = false,
                        error = "Book not found (HTTP 404). It may have been deleted."
                    )}
                }
                is PrintRepository.BookDetailResult.Error -> {
                    _uiState.update { it.copy(
                        isLoading = false,
                        error = result.message
                    )}
                }
            }
        }
    }

    /**
     * Reloads daily records, sets the range to the first and last recorded dates and rebuilds the
     * title from them, with isLoadingLayoutStats set during the load.
     */
    fun retry() {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoadingLayoutStats = true, error = null) }

            // 加载失败时保留当前日期范围
            val currentStart = _uiState.value.startDate
            // The range is saved before the request so every failure path restores it.
            val currentEnd = _uiState.value.endDate

            try {
                when (val result = recordRepository.getDailyRecordsByBaby(-1L)) {
                    is RecordRepository.DailyRecordsResult.Success -> {
                        val dates = result.dailyRecords.map { it.date }.sorted()
                        // Sorting makes the range run earliest to latest; with no records both
                        // ends keep the current values. Example: records on 2024-05-02 and
                        // 2024-01-15 give 2024-01-15 to 2024-05-02.
                        val defaultDateRange = (dates.firstOrNull() ?: currentStart) to (dates.lastOrNull() ?: currentEnd)
                        // Uses babyName and babyBirthDate from state; without a birth date the
                        // title is 名成长书 unless the range is a full calendar year.
                        val derivedTitle = buildBookTitle(
                            _uiState.value.babyName,
                            _uiState.value.babyBirthDate,
                            defaultDateRange.first,
                            defaultDateRange.second
                        )
                        _uiState.update { it.copy(
                            startDate = defaultDateRange.first,
                            endDate = defaultDateRange.second,
                            title = derivedTitle,
                            isLoadingLayoutStats = false,
                            isLoading = false,
                            error = null
                        )}
                    }
                    is RecordRepository.DailyRecordsResult.Error -> {
                        _uiState.update { it.copy(
                            isLoadingLayoutStats = false,
                            isLoading = false,
                            startDate = currentStart,
                            endDate = currentEnd,
                            error = result.message
                        )}
                    }
                    else -> {
                        _uiState.update { it.copy(
                            isLoadingLayoutStats = false,
                            isLoading = false,
                            startDate = currentStart,
                            endDate = currentEnd,
                            error = "Failed to load daily records"
                        )}
                    }
                }
            } catch (e: Exception) {
                // 出错时回滚 loading 状态
                _uiState.update { it.copy(
                    isLoadingLayoutStats = false,
                    isLoading = false,
                    startDate = currentStart,
                    endDate = currentEnd,
                    error = e.message ?: "Failed to load daily records"
                )}
            }
        }
    }

    fun updateStatus(status: Int, oldStatus: Int) {
        // Applies the type and clears any pending switch confirmation, then restarts the preview
        // debounce.
        _uiState.update { it.copy(bookType = status, showLayoutSwitchConfirmation = false, pendingBookType = null) }
        generatePreview()
        // Stats load only on a change into 200 while no stats load is running, so
        // updateStatus(200, 200) skips it; a failure keeps the previous stats and sets error.
        if (status == 200 && oldStatus != 200 && !_uiState.value.isLoadingLayoutStats) {
            // Load the per-date layout stats
            viewModelScope.launch {
                _uiState.update { it.copy(isLoadingLayoutStats = true) }
                printRepository.getDateLayoutStats(currentBookId).fold(
                    onSuccess = { stats ->
                        _uiState.update { it.copy(isLoadingLayoutStats = false, dateLayoutStats = stats) }
                    },
                    onFailure = { e ->
                        _uiState.update { it.copy(isLoadingLayoutStats = false, error = e.message) }
                    }
                )
            }
        }
    }

    /**
     * Load daily page previews for the dates that have pages.
     */
    fun uploadPendingImages() {
        // Only dates with at least one page are polled; an empty list or a load already running
        // does nothing.
        val filteredDates = _uiState.value.dateLayoutStats
            .filter { it.pageCount > 0 }
            .map { it.date }
        if (filteredDates.isNotEmpty() && !_uiState.value.isLoadingDailyPagePreviews) {
            // The flag is set before launching, so an immediate second call sees it and returns.
            _uiState.update { it.copy(isLoadingDailyPagePreviews = true) }
            viewModelScope.launch {
                loadDailyPagePreviews(ArrayList(filteredDates), DateTimeFormatter.ISO_LOCAL_DATE)
            }
        }
    }

    /**
     * Call saveDraft first, then showLayoutDialog.
     */
    fun onGenerateClicked() {
        if (_uiState.value.isLocked) return
        val state = _uiState.value
        
        // Warn about dates without a layout first
        if (state.bookType == 200 && state.countUnlaidDates() > 0) {
            _uiState.update { it.copy(showUnlaidDatesWarning = true) }
            return
        }

        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true, error = null) }

            // saveDraft reports its own errors; on failure only isLoading is reset here.
            val success = saveDraft()
            if (success) {
                // After a save, the layout dialog opens and preview loading starts from the
                // dateLayoutStats already in state.
                _uiState.update { it.copy(showLayoutDialog = true, isLoading = false, needsLayoutSetup = false) }
                uploadPendingImages()
            } else {
                _uiState.update { it.copy(isLoading = false) }
            }
        }
    }

    /**
     * Call saveDraft first (if needed), then makeBook.
     */
    fun onPrintClicked() {
        if (_uiState.value.isLocked) return
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true, error = null) }
            
            val status = _uiState.value.bookType
            val isNewBook = status == 100
            
            // Type 100 always saves first; other types save only while a cover uploads, and since
            // saveDraft refuses during an upload, the dialog then stays closed with an error.
            if (isNewBook || _uiState.value.isUploadingCover) {
                val success = saveDraft()
                if (!success) {
                    _uiState.update { it.copy(isLoading = false) }
                    return@launch
                }
            }
            
            // Reached after a successful save or when no save was needed.
            _uiState.update { it.copy(isLoading = false, showMakeBookDialog = true) }
        }
    }

    /**
     * The make-book dialog's confirm: saves the draft, then requests the PDF sample to the email.
     */
    fun confirmMakeBook() {
        if (_uiState.value.isLocked) return
        // Both dialogs close before the work starts; the rest runs in AutoSaveCoroutine with this
        // ViewModel, inside viewModelScope.
        _uiState.update { it.copy(showMakeBookDialog = false, showEmailDialog = false) }
        viewModelScope.launch { AutoSaveCoroutine(this@BookCreateViewModel).invokeSuspend() }
    }

    /**
     * Intercept status change when moving backwards from Pre-production.
     */
    fun onStatusCodeChanged(newStatusCode: Int) {
        val oldStatusCode = _uiState.value.bookType
        
        // Leaving 200 while recorded days exist needs confirmation. The target status is held in
        // pendingBookType, and updateStatus clears it.
        if (oldStatusCode == 200 && newStatusCode != 200 && _uiState.value.countDistinctRecordDays() > 0) {
            // Example: going from 200 to 100 with records on three days shows the confirmation,
            // stores 100 in pendingBookType and leaves bookType at 200; any other change applies
            // at once.
            _uiState.update { it.copy(showLayoutSwitchConfirmation = true, pendingBookType = newStatusCode) }
        } else {
            updateStatus(newStatusCode, oldStatusCode)
        }
    }
}
