package app.diary.ui2

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvera.solnodor.data.local.preferences.AppPreferencesManager
import com.lorvera.solnodor.data.local.preferences.RecordPanelPreferencesManager
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.remote.dto.NotificationDto
import com.lorvera.solnodor.data.repository.BabyRepository
import com.lorvera.solnodor.data.repository.BigDayRepository
import com.lorvera.solnodor.data.repository.CurrentBabyManager
import com.lorvera.solnodor.data.repository.MediaManager
import com.lorvera.solnodor.data.repository.PushRepository
import com.lorvera.solnodor.data.repository.RecordRepository
import com.lorvera.solnodor.data.repository.UserRepository
import com.lorvera.solnodor.data.repository.UserSessionManager
import com.lorvera.solnodor.data.repository.getCurrentBabyId
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * State of the home screen: the current baby's header, hints, notification, storage and the
 * duplicate-summary prompt. Its jobs (LaunchRefreshJobs, RecentRecordsLoader, the preference
 * observers...) write the one state under the names they use.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val recordRepository: RecordRepository,
    val babyRepository: BabyRepository,
    val currentBabyManager: CurrentBabyManager,
    val userSessionManager: UserSessionManager,
    val userRepository: UserRepository,
    val recordPanelPreferences: RecordPanelPreferencesManager,
    val appPreferences: AppPreferencesManager,
    val bigDayRepository: BigDayRepository,
    val mediaManager: MediaManager,
    val pushRepository: PushRepository,
) : ViewModel() {

    internal val _summaryState = MutableStateFlow(
        HomeUiState(
            babyName = "",
            babyBirth = null,
            babyAge = "",
            currentBabyId = currentBabyManager.getCurrentBabyId(),
            syncStatus = null,
            isQuickAddMode = appPreferences.getFabQuickMode(),
            showInfantRecords = false,
            activeNotification = null,
            recentSickRecords = emptyList(),
            photoGridColumns = appPreferences.getPhotoGridColumns(),
            needsBabyCreation = false,
            showStorageAlert = false,
            storageUsedMB = 0L,
            storageTotalMB = 0L,
            duplicateSummaryDates = emptyList(),
            showDuplicateAlert = false,
            resolvingDate = null,
            resolvingSummaries = emptyList(),
            scrollToDate = null,
            vipLevel = userSessionManager.vipLevelState.value,
            showSlideshowHint = !appPreferences.hasShownSlideshowHint(),
            showAudioHint = !appPreferences.hasShownAudioHint(),
            showBabySwitchHint = !appPreferences.hasShownBabySwitchHint(),
        )
    )
    val uiState: StateFlow<HomeUiState> = _summaryState.asStateFlow()

    /** The jobs write the state under these names. */
    internal val summaryState: MutableStateFlow<HomeUiState> get() = _summaryState
    internal val mutableState: MutableStateFlow<HomeUiState> get() = _summaryState

    /** The hint flags (ActionRunner 22 turns the baby-switch hint off) are read and written here. */
    val preferences: AppPreferencesManager get() = appPreferences

    var lastBabyId: Long? = null
    var lastRefreshTime: Long = 0L

    init {
        // Each observer runs for the whole life of viewModelScope in its own coroutine.
        viewModelScope.launch { PhotoGridColumnsObserver(this@HomeViewModel).observe() }
        viewModelScope.launch { FabQuickModeObserver(this@HomeViewModel).observe() }
        viewModelScope.launch { VipLevelObserver(this@HomeViewModel).observe() }
        // The current baby's name, age and panel rows follow the babies and the selected id.
        // A newly selected baby is synced and its data reloaded (BabySelectionHandler).
        viewModelScope.launch { combine(babyRepository.getAllBabies(), currentBabyManager.currentBabyIdFlow, ::Pair).collect { (babies, id) -> BabySelectionHandler(this@HomeViewModel).handleBabySelection(SelectBabyUpdater(this@HomeViewModel).updateSelectBabyAndSyncProperRow(babies, id)) } }
        LaunchRefreshJobs(this).run(viewModelScope)
    }

    /** Syncs the babies, then the current baby's records, recordships and big days both ways, and reloads (SyncAllBabies). */
    suspend fun refreshRecords() = SyncAllBabies(currentBabyManager.getCurrentBabyId(), this)

    /** The baby's name, age and panel rows; with no babies, the placeholder labels. */
    fun loadBabyData(babyId: Long = currentBabyManager.getCurrentBabyId()) {
        viewModelScope.launch { SelectBabyUpdater(this@HomeViewModel).updateSelectBabyAndSyncProperRow(babyRepository.getAllBabiesList(), babyId) }
    }

    /**
     * HomeUiState holds no milestones or memories: the timeline and the slideshow read the big days
     * and records from Room, which the sync has just written, so nothing is reloaded here.
     */
    fun loadBabyMilestones() {}

    fun loadBabyMemories() {}

    /**
     * A notification marked except_vip is not shown to VIP users.
     */
    suspend fun shouldShowNotification(notification: NotificationDto): Boolean =
        notification.exceptVip == 0 || userSessionManager.vipLevelState.value <= 0L

    /**
     * The quick-record dialog (SessionScreenLambda) hands over the recorded file and its length in
     * seconds; it is saved as an audio record (15) of the current baby.
     */
    fun onDialogConfirmed(filePath: String, durationSeconds: Int) {
        viewModelScope.launch { saveAudioRecordSuspend(currentBabyManager.getCurrentBabyId(), filePath, durationSeconds) }
    }

    /** The record list's audio recorder save (DataActionLambda 1): the same save as [onDialogConfirmed]. */
    fun uploadMedia(durationSeconds: Int, filePath: String) = onDialogConfirmed(filePath, durationSeconds)

    /** The audio tip is remembered as shown and leaves the state (as DiaryActionDispatcher kind 10; DispatchAction 8). */
    fun markAudioHintShown() {
        appPreferences.setHasShownAudioHint(true)
        _summaryState.update { it.copy(showAudioHint = false) }
    }

    /** Before leaving for the storage screen (ActionRunner 23) the storage prompt is closed. */
    fun clearTransientFlags() {
        _summaryState.update { it.copy(showStorageAlert = false) }
    }

    /** Deletes the duplicate summaries of [date] the user did not keep (ActionRunner 24). */
    suspend fun deleteRecords(records: List<RecordEntity>, date: LocalDate) =
        DeleteRecordsOnDateJob(ArrayList(records), this, date).run()

    /** Loads the summaries of one day and scrolls to it. */
    fun loadDaySummary(date: LocalDate) {
        viewModelScope.launch { loadSummariesSuspend(currentBabyManager.getCurrentBabyId(), date) }
    }

    /** The latest sick and injury records of the current baby. */
    fun loadBabyRecords() {
        viewModelScope.launch { RecentRecordsLoader(this@HomeViewModel)() }
    }

    /** The gallery's refresh (UiActionLambda 17) for [babyId], the current baby: its latest records and duplicate dates. */
    fun loadData(babyId: Long) {
        loadBabyRecords()
        loadBabyHistory()
    }

    /** DiaryScreen has sent the user on to create a baby (handlePendingNavigation): the request is done. */
    fun onBabyCreationHandled() {
        _summaryState.update { it.copy(needsBabyCreation = false) }
    }

    /** Dates holding more than one diary summary; a non-empty list raises the duplicate prompt. */
    fun loadBabyHistory() {
        viewModelScope.launch {
            val dates = recordRepository.getDuplicateSummaryDates(currentBabyManager.getCurrentBabyId())
            _summaryState.update { it.copy(duplicateSummaryDates = dates, showDuplicateAlert = dates.isNotEmpty()) }
        }
    }
}

/** The baby-switch hint flag as one property (AppPreferencesManager keeps it as a getter/setter pair). */
var AppPreferencesManager.hasShownBabySwitchHint: Boolean
    get() = hasShownBabySwitchHint()
    set(value) = setHasShownBabySwitchHint(value)

/** The slideshow hint flag as one property (DateResetAction sets it when the hint is dismissed). */
var AppPreferencesManager.hasShownSlideshowHint: Boolean
    get() = hasShownSlideshowHint()
    set(value) = setHasShownSlideshowHint(value)
