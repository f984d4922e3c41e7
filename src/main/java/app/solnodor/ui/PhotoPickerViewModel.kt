/*
 * Loads the current baby's synced media once, on creation, as day groups for picking attachments
 * to a host record. The init coroutine gathers the birth date, the host record and its
 * attachments, keeps media near the host record's start day, then groups and sorts them. It
 * publishes groups, attached ids and a scroll target in one state update that the screen reads
 * through uiState.
 */
package app.solnodor.ui

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.media.AgeFormatter
import com.lorvera.solnodor.data.repository.BabyRepository
import com.lorvera.solnodor.data.repository.CurrentBabyManager
import com.lorvera.solnodor.data.repository.getCurrentBabyId
import com.lorvera.solnodor.data.repository.RecordRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PhotoPickerViewModel @Inject constructor(
    private val recordRepository: RecordRepository,
    private val babyRepository: BabyRepository,
    private val currentBabyManager: CurrentBabyManager,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * A missing hostRecordId becomes -1, which each later check treats as no host: no anchor, no
     * attached ids and no date filtering.
     */
    private val hostRecordId: Long = savedStateHandle["hostRecordId"] ?: -1L
    
    internal val _uiState = MutableStateFlow(
        ImportedMediaPickerUiState(
            isLoading = true,
            dateGroups = emptyList(),
            selectedIds = emptySet(),
            alreadyAttachedIds = emptySet(),
            scrollToIndex = null
        )
    )
    val uiState: StateFlow<ImportedMediaPickerUiState> = _uiState.asStateFlow()

    private val dateFormatter = DateTimeFormatter.ofPattern("yyyy年M月d日")

    init {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            try {
                val babyId = currentBabyManager.getCurrentBabyId()
                val baby = babyRepository.getBabyById(babyId)
                // Without a baby or a birth date, ages are measured from today.
                val birthDate = baby?.birth ?: LocalDate.now()
                
                // Anchor record for scrolling and date range
                val anchorRecord = if (hostRecordId != -1L) recordRepository.getRecordById(hostRecordId) else null
                val anchorDateUtc = anchorRecord?.startAt

                val zone = ZoneId.systemDefault()

                // IDs of media already attached to the host record
                val alreadyAttached = if (hostRecordId != -1L) {
                    // first() takes one snapshot of the attachment flow, so attachments changed
                    // later do not update alreadyAttachedIds.
                    recordRepository.getAttachmentsForRecord(hostRecordId).first()
                } else {
                    emptyList()
                }
                val alreadyAttachedIds = alreadyAttached.map { it.id }.toSet()

                // Synced media of the current baby
                val localMedia = recordRepository.getSyncedMediaByBabyId(babyId)

                // Keep only media within 20 days of the anchor date
                val filteredMedia = if (anchorDateUtc != null) {
                    val anchorLocalDate = anchorDateUtc.atZone(zone).toLocalDate()
                    val startDate = anchorLocalDate.minusDays(20)
                    val endDate = anchorLocalDate.plusDays(20)
                    localMedia.filter { entity ->
                        val date = entity.startAt?.atZone(zone)?.toLocalDate()
                        date != null && !date.isBefore(startDate) && !date.isAfter(endDate)
                    }
                } else {
                    localMedia
                }

                // Days use the system zone, as the filter above does; items without startAt fall
                // under today, which happens only when no anchor filtered them out.
                val groupedMap = filteredMedia.groupBy { entity ->
                    entity.startAt?.atZone(zone)?.toLocalDate() ?: LocalDate.now()
                }

                // Items in a group are sorted with RecordComparator(0) reversed and groups with
                // RecordComparator(1); the scroll index below is taken from this final group
                // order.
                val groups = groupedMap.map { (date, mediaList) ->
                    ImportedMediaGroupUi(
                        date,
                        date.format(dateFormatter),
                        AgeFormatter.format(birthDate, date),
                        mediaList.sortedWith(RecordComparator(0).reversed())
                    )
                }.sortedWith(RecordComparator(1))

                // Index 0 is the fallback both with no anchor and when no group has the anchor
                // day, since indexOfFirst returns -1 then.
                var scrollIndex = 0
                if (anchorDateUtc != null) {
                    val anchorLocalDate = anchorDateUtc.atZone(zone).toLocalDate()
                    scrollIndex = groups.indexOfFirst { it.date == anchorLocalDate }
                    if (scrollIndex < 0) scrollIndex = 0
                }

                // Everything goes out in one update, so the screen never sees groups without their
                // attached ids or scroll target.
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        dateGroups = groups,
                        alreadyAttachedIds = alreadyAttachedIds,
                        scrollToIndex = scrollIndex
                    )
                }
            } catch (e: Exception) {
                // Any failure only clears isLoading, leaving groups and attached ids as they were,
                // which is empty after construction.
                Log.e("Logic", "ImportedMediaPicker: Error loading data", e)
                _uiState.update { it.copy(isLoading = false) }
            }
        }
    }

}
