/*
 * Hilt-injected view model that owns the bulk date edit state and exposes its repositories and
 * date formatter to top-level coroutine functions. Those functions read and update its state
 * directly. Construction starts a timeline load in viewModelScope, so the initial isLoading value
 * stays true until groups arrive.
 */
package app.solnodor.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvera.solnodor.data.repository.BabyRepository
import com.lorvera.solnodor.data.repository.CurrentBabyManager
import com.lorvera.solnodor.data.repository.RecordRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RecordViewModel @Inject constructor(
    val babyRepository: BabyRepository,
    val currentBabyManager: CurrentBabyManager,
    val recordRepository: RecordRepository
) : ViewModel() {
    val state = MutableStateFlow(
        BulkDateEditUiState(
            isLoading = true,
            dateGroups = emptyList(),
            selectedIds = emptySet(),
            isSaving = false,
            savedCount = 0,
            errorMessage = null
        )
    )
    /**
     * This is a read-only view for observers; writers go through the mutable state.
     */
    val uiState: StateFlow<BulkDateEditUiState> = state.asStateFlow()

    /**
     * The pattern gives the year, month, day and full weekday name, with weekday text from the
     * default locale.
     */
    val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy年M月d日 EEEE")

    init {
        loadTimeline()
    }

    private fun loadTimeline() {
        viewModelScope.launch { loadTimelineCoroutine(this@RecordViewModel) }
    }
}
