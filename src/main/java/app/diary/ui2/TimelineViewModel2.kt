/*
 * Holds gallery state for a timeline screen. Helpers such as RecordStateUpdater and RecordsLoader
 * write mutableState, and uiState exposes it read-only. An observer of the baby id starts in
 * viewModelScope during construction.
 */
package app.diary.ui2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvera.solnodor.data.repository.CurrentBabyManager
import com.lorvera.solnodor.data.repository.RecordRepository
import com.lorvera.solnodor.data.repository.VideoMetadataExtractor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TimelineViewModel2 @Inject constructor(
    val recordRepository: RecordRepository,
    val currentBabyManager: CurrentBabyManager,
    videoMetadataExtractor: VideoMetadataExtractor
) : ViewModel() {

    /**
     * Starts with no records, not loading, and isDescending true, so RecordStateUpdater orders
     * days newest first until that flag changes.
     */
    val mutableState = MutableStateFlow(
        GalleryUiState(
            mediaRecords = emptyList(),
            isLoading = false,
            isDescending = true,
            unsyncedPhotoCount = 0,
            unsyncedVideoCount = 0,
            missingSourceCount = 0,
            missingFiles = emptyList()
        )
    )
    val uiState: StateFlow<GalleryUiState> = mutableState.asStateFlow()

    /**
     * Both fields are internal so that helper classes in this package can read and replace them.
     */
    internal var selectedBabyId: Long? = null
    internal var loadJob: Job? = null

    init {
        // Launched in viewModelScope, so the observation is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            BabyIdObserver(this@TimelineViewModel2).observe()
        }
    }
}
