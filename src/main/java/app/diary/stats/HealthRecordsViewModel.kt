/*
 * Holds the health list state. It follows the current-baby id and streams records of types 11 and
 * 12, from the epoch through the end of today, into uiState. selectTab stores the index that the
 * top bar's tabs read.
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
class HealthRecordsViewModel @Inject constructor(
    private val recordRepository: RecordRepository,
    private val currentBabyManager: CurrentBabyManager
) : ViewModel() {
    private val _state = MutableStateFlow(
        HealthRecordsListUiState(isLoading = false, records = emptyList(), babyBirth = null, selectedTab = 0)
    )
    val uiState: StateFlow<HealthRecordsListUiState> = _state.asStateFlow()

    init {
        viewModelScope.launch {
            // transformLatest cancels the previous baby's record stream when a new id arrives, so
            // lists from an earlier baby stop reaching the collector.
            currentBabyManager.currentBabyIdFlow.transformLatest { babyId ->
                if (babyId <= 0L) {
                    emitAll(flowOf(emptyList<RecordEntity>()))
                    return@transformLatest
                }
                val end = LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant()
                val baby = recordRepository.getBabyById(babyId)
                // Loading is flagged only when no records are shown yet. When switching from a
                // baby that has records, the old list stays visible without the loading flag until
                // the new list replaces it.
                _state.update { it.copy(isLoading = it.records.isEmpty(), babyBirth = baby?.birth) }
                // Health record types
                emitAll(recordRepository.getRecordsByTypesInRange(babyId, listOf(11, 12), Instant.EPOCH, end))
            }.collect { records ->
                _state.update { 
                    // Every emission ends loading, including the empty list sent for an id of zero
                    // or below.
                    it.copy(isLoading = false, records = records)
                }
            }
        }
    }

    fun selectTab(tab: Int) {
        _state.update { it.copy(selectedTab = tab) }
    }
}
