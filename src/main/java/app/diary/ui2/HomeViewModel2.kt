/*
 * Holds the baby list state, the current baby id and one-shot text events. Init starts a collector
 * that rewrites the list on every repository emission, runs loadData for orphaned babies, then
 * mirrors the current-baby-id flow into its own state. Mutable aliases let outside helpers write
 * the same backing flows that screens read.
 */
package app.diary.ui2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvera.solnodor.data.local.entity.BabyEntity
import com.lorvera.solnodor.data.repository.BabyRepository
import com.lorvera.solnodor.data.repository.CurrentBabyManager
import com.lorvera.solnodor.data.repository.RecordRepository
import com.lorvera.solnodor.data.repository.getCurrentBabyId
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel2 @Inject constructor(
    val babyRepository: BabyRepository,
    val currentBabyManager: CurrentBabyManager,
    val recordRepository: RecordRepository
) : ViewModel() {

    /**
     * This is declared above init so that it already exists when the collectors launched there
     * update it.
     */
    internal val _uiState = MutableStateFlow(BabyListUiState(emptyList(), null, false, emptyList()))
    val uiState: StateFlow<BabyListUiState> = _uiState.asStateFlow()
    /** OrphanedBabiesLoader writes the state under this name. */
    val mutableUiState: MutableStateFlow<BabyListUiState> get() = _uiState

    /**
     * The id is seeded synchronously, so selectBaby has a value to compare against before
     * currentBabyIdFlow first emits.
     */
    private val _currentBabyId = MutableStateFlow<Long?>(currentBabyManager.getCurrentBabyId())
    val currentBabyId: StateFlow<Long?> = _currentBabyId.asStateFlow()
    /** BabySwitchAction (the drawer) and StateEmitter write the current id under this name. */
    val mutableCurrentBabyId: MutableStateFlow<Long?> get() = _currentBabyId

    init {
        viewModelScope.launch {
            // Every emission replaces the whole list; each baby gets a zero record count, empty
            // stats and null backup stats.
            babyRepository.getAllBabies().collect { babies ->
                _uiState.update { it.copy(babies = babies.map { baby -> BabyWithCount(baby, 0, emptyMap(), null) }) }
            }
        }
        loadData()
        viewModelScope.launch {
            currentBabyManager.currentBabyIdFlow.collect {
                _currentBabyId.value = it
            }
        }
    }

    /**
     * With no replay and no buffer, emit waits for the active collectors, and an event sent while
     * none is collecting is dropped.
     */
    internal val _events = MutableSharedFlow<String>()
    val events: SharedFlow<String> = _events.asSharedFlow()
    /** DeleteBlockedNotifier emits under this name. */
    internal val mutableEvents: MutableSharedFlow<String> get() = _events

    fun loadData() {
        viewModelScope.launch {
            // Only the orphan lookup raises isLoading; the list collector started in init never
            // changes it.
            _uiState.update { it.copy(isLoading = true) }
            val orphanedBabies = babyRepository.findOrphanedBabies()
            
            _uiState.update { it.copy(isLoading = false, orphanedBabies = orphanedBabies) }
        }
    }

    /** Deletes the baby locally (BabyClickAction's delete button): DeleteBabyJob deletes it, reports and reloads. */
    suspend fun deleteBaby(baby: BabyEntity) = DeleteBabyJob(this).run(baby)

    /** The orphaned-baby card's "删除本地" button (DiaryEntryContent). */
    fun deleteLocalBaby(baby: BabyEntity) {
        viewModelScope.launch { deleteBaby(baby) }
    }

    fun selectBaby(baby: BabyEntity) {
        // Choosing the baby that is already current sends a message instead of writing the same id
        // again.
        if (currentBabyId.value != baby.id) {
            viewModelScope.launch {
                currentBabyManager.setCurrentBabyId(baby.id)
            }
        } else {
            viewModelScope.launch {
                _events.emit("该宝宝已是当前选定的宝宝。")
            }
        }
    }

}
