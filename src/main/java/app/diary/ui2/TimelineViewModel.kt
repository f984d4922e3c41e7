/*
 * Hilt-injected view model that exposes timeline data as read-only StateFlows, each backed by a
 * MutableStateFlow. Helpers such as DayRecordsLoader write the public mutable flows directly,
 * while the scroll-trigger and search flows can be written only inside this class.
 */
package app.diary.ui2

import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.repository.RecordRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.ViewModel

@HiltViewModel
class TimelineViewModel @Inject constructor(
    val repository: RecordRepository,
) : ViewModel() {

    /**
     * Kept public so helper classes in this package can write it. UI code collects the read-only
     * uiState view instead.
     */
    val mutableUiState = MutableStateFlow<List<RecordEntity>>(emptyList())
    val uiState: StateFlow<List<RecordEntity>> = mutableUiState.asStateFlow()

    /**
     * Starts true, so the screen shows loading before any data arrives. DayRecordsLoader sets it
     * true again before each day load.
     */
    val mutableIsLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = mutableIsLoading.asStateFlow()

    private val mutableScrollTrigger = MutableStateFlow<Map<Long, List<RecordEntity>>>(emptyMap())
    val scrollTrigger: StateFlow<Map<Long, List<RecordEntity>>> = mutableScrollTrigger.asStateFlow()

    private val mutableSearchState = MutableStateFlow<Map<Long, List<RecordEntity>>>(emptyMap())
    val searchState: StateFlow<Map<Long, List<RecordEntity>>> = mutableSearchState.asStateFlow()

    /** A day's records (EventCollector kind 6): record id -> its parent's local id, record id -> its attachments. */
    val mutableParentLocalIdMap = MutableStateFlow<Map<Long, Long>>(emptyMap())
    val mutableAttachmentMap = MutableStateFlow<Map<Long, List<RecordEntity>>>(emptyMap())

}
