/*
 * Holds the growth list state. init follows the current-baby id, and for each positive id it reads
 * the baby's birth date, then streams that baby's records of types 7 and 8 into uiState. selectTab
 * only stores which tab is chosen and leaves the list unfiltered.
 */
package app.diary.stats

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.repository.CurrentBabyManager
import com.lorvera.solnodor.data.repository.RecordRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class GrowthRecordsViewModel @Inject constructor(
    private val recordRepository: RecordRepository,
    private val currentBabyManager: CurrentBabyManager
) : ViewModel() {
    private val _state = MutableStateFlow(
        GrowthRecordsListUiState(isLoading = false, records = emptyList(), babyBirth = null, selectedTab = 0)
    )
    val uiState: StateFlow<GrowthRecordsListUiState> = _state.asStateFlow()

    init {
        viewModelScope.launch {
            currentBabyManager.currentBabyIdFlow.transformLatest { babyId ->
                if (babyId <= 0L) {
                    // A zero or negative id emits a single empty list, so the collector clears
                    // records and sets isLoading to false.
                    emitAll(flowOf(emptyList<RecordEntity>()))
                    return@transformLatest
                }
                // This is the start of tomorrow in the device zone, so every record dated today
                // falls inside the range. It is computed once per id, so the bound stays fixed
                // while that id is current.
                val end = LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant()
                val baby = recordRepository.getBabyById(babyId)
                // Set before the stream starts, so the state reports loading until the first list
                // for this baby arrives.
                _state.update { it.copy(isLoading = true, babyBirth = baby?.birth) }
                // Growth record types
                emitAll(recordRepository.getRecordsByTypesInRange(babyId, listOf(7, 8), Instant.EPOCH, end))
            }.collect { records ->
                _state.update { 
                    it.copy(isLoading = false, records = records)
                }
            }
        }
    }

    /** The top bar's 身长/体重 tab (GrowthScreenLambda): 0 shows height records, 1 weight records. */
    fun selectTab(index: Int) {
        _state.update { it.copy(selectedTab = index) }
    }
}
