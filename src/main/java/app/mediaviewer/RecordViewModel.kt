/*
 * Keeps the media viewer's state in one MutableStateFlow, exposed read-only as uiState, and every
 * action replaces it through copy. Route arguments come from SavedStateHandle, and updateRecords
 * replaces the list and chooses which record is shown. Paging, note edits, re-dating and thaw
 * requests all act on currentRecord(), the record at currentIndex. Background work runs on
 * viewModelScope through helper coroutines and tasks that receive this view model. The companion
 * object chooses which URI to show or download, trying local copies before remote ones.
 */
package app.mediaviewer

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.media.HttpClientHolder
import app.media.LoadingCounter
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.repository.BabyRepository
import com.lorvera.solnodor.data.repository.CurrentBabyManager
import com.lorvera.solnodor.data.repository.RecordRepository
import com.lorvera.solnodor.data.repository.getCurrentBabyId
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RecordViewModel @Inject constructor(
    val recordRepository: RecordRepository,
    val babyRepository: BabyRepository,
    val currentBabyManager: CurrentBabyManager,
    val mediaUtils: HttpClientHolder,
    val timelineUpdateController: LoadingCounter,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Missing arguments fall back to -1 and "home"; updateRecords overwrites all three route keys
     * later.
     */
    var recordId: Long = savedStateHandle.get<Long>("recordId") ?: -1L
    var hostId: Long = savedStateHandle.get<Long>("hostId") ?: -1L
    var mode: String = savedStateHandle.get<String>("mode") ?: "home"
    val mutableState = MutableStateFlow(MediaViewerUiState(
        emptyList(), 0, true, true, null, false, false, false, false, "", null, "", null,
        false, emptySet(), emptySet(), false
    ))
    var selectedId: Long? = null
    val uiState: StateFlow<MediaViewerUiState> = mutableState.asStateFlow()
    // The repositories and the state flow under the names the app.mediaviewer helpers use.
    internal val recordRepo get() = recordRepository
    internal val babyRepo get() = babyRepository
    internal val babyManager get() = currentBabyManager
    internal val _state get() = mutableState
    internal val _uiState get() = mutableState
    internal val loadingCounter get() = timelineUpdateController
    /**
     * Forwards to startDownload, so a null url launches nothing.
     */
    internal fun downloadIfNeeded(url: String?, recordId: Long) = startDownload(url, recordId)

    init {
        // Started once when the view model is created and cancelled together with viewModelScope.
        viewModelScope.launch { babyIdCollectorCoroutine(this@RecordViewModel) }
    }

    fun setBusy(value: Boolean) {
        mutableState.update { it.copy(showUi = value) }
    }

    fun updateRecords(recordId: Long, hostId: Long?, mode: String, mediaRecords: List<RecordEntity>) {
        // True when any route key differs; a null hostId is compared as -1, the same value it is
        // stored as.
        val recordsChanged = recordId != this.recordId || mode != this.mode || (hostId ?: -1L) != this.hostId
        val contentChanged = recordsChanged || mutableState.value.mediaRecords.map { it.id } != mediaRecords.map { it.id }
        // Returns without touching state when the keys and the id sequence are unchanged.
        if (!contentChanged && mutableState.value.mediaRecords.size == mediaRecords.size) return
        this.recordId = recordId
        this.hostId = hostId ?: -1L
        this.mode = mode
        // Keep the currently shown record selected when only the list content changed
        val currentId = if (recordsChanged) null else mutableState.value.mediaRecords.getOrNull(mutableState.value.currentIndex)?.id
        val index = if (currentId != null) {
            // Example: ids [5,7,9] with 7 shown at index 1, new list [7,9] gives index 0; if 7 is
            // gone, recordId's position is used, or 0 when that is absent too.
            mediaRecords.indexOfFirst { it.id == currentId }.takeIf { it != -1 } ?: mediaRecords.indexOfFirst { it.id == recordId }.coerceAtLeast(0)
        } else {
            // coerceAtLeast turns a missing id into index 0; on an empty list getOrNull then
            // yields no record and the caption becomes "".
            mediaRecords.indexOfFirst { it.id == recordId }.coerceAtLeast(0)
        }
        mutableState.update {
            it.copy(
                mediaRecords = mediaRecords,
                currentIndex = index,
                isLoading = false,
                currentCaption = mediaRecords.getOrNull(index)?.note ?: ""
            )
        }
        // Launched on every applied update, never on the early return above.
        viewModelScope.launch { loadBabyCoroutine(this@RecordViewModel) }
    }

    fun syncTimeline() {
        val babyId = currentBabyManager.getCurrentBabyId()
        // A baby id of 0 loads nothing.
        if (babyId == 0L) return
        val currentIndex = mutableState.value.currentIndex
        // The id and index are read now, so the launched loader sees the selection as it was when
        // syncTimeline was called.
        val selectedRecordId = mutableState.value.mediaRecords.getOrNull(currentIndex)?.id
        viewModelScope.launch(block = LoadRecordsCoroutine(this@RecordViewModel, babyId, selectedRecordId, currentIndex))
    }

    fun startDownload(url: String?, recordId: Long) {
        if (url == null) return
        viewModelScope.launch { recordStateUpdateJob(this@RecordViewModel, url, recordId) }
    }

    fun currentRecord(): RecordEntity? = mutableState.value.mediaRecords.getOrNull(mutableState.value.currentIndex)

    fun clearMessage() {
        mutableState.update { it.copy(operationMessage = null, isOperationInProgress = false) }
    }

    fun hideLoading() {
        mutableState.update { it.copy(showDatePicker = false) }
    }

    fun restoreMedia() {
        val record = currentRecord() ?: return
        val serverId = record.serverId
        // A serverId of 0 or less means the record exists only on the device, so only a message is
        // set.
        if (serverId <= 0L) {
            mutableState.update { it.copy(operationMessage = "本地文件无法解冻") }
            return
        }
        // For a record already being thawed, no new request is sent; the download is restarted
        // with valueEn upgraded to https, or with sourceUri when valueEn is null.
        if (mutableState.value.thawingRecordIds.contains(record.id)) {
            startDownload(record.valueEn?.replace("http://", "https://") ?: record.sourceUri, record.id)
            mutableState.update { it.copy(operationMessage = "正在恢复中，已为您重新检测状态") }
            return
        }
        // isThawing and the message are set before the task is launched.
        mutableState.update { it.copy(isThawing = true, operationMessage = "已请求恢复视频，请稍等片刻...") }
        viewModelScope.launch { ThawCurrentMediaTask(this@RecordViewModel, serverId, record).run() }
    }

    fun dismissDialog() {
        mutableState.update { it.copy(showDeleteDialog = false, showAdvancedDeleteDialog = false, deleteWarningMessage = null) }
    }

    fun dismissNotice() {
        mutableState.update { it.copy(showStoryEditor = false) }
    }

    // The viewer screen's (MediaRecordViews.kt) calls that have no member of their own above.
    /** Set once a record was deleted, unlinked, re-dated or its story saved; handed to onBack. */
    var hasChanges: Boolean = false

    fun onPageChanged(index: Int) {
        // The caption follows the page and is "" when the index is outside the list.
        mutableState.update { it.copy(currentIndex = index, currentCaption = it.mediaRecords.getOrNull(index)?.note ?: "") }
    }

    fun updateRecordDate(date: LocalDate) {
        val record = currentRecord() ?: return
        // hasChanges is set before the task runs, whatever its outcome.
        hasChanges = true
        viewModelScope.launch { UpdatePhotoDateTask(this@RecordViewModel, date, record).run() }
    }

    fun updateNoteDraft(text: String) {
        mutableState.update { it.copy(storyText = text) }
    }

    fun saveChanges() {
        val record = currentRecord() ?: return
        // storyText is read before the editor is hidden, and only the note field of the copied
        // record is replaced.
        val text = mutableState.value.storyText
        hasChanges = true
        mutableState.update { it.copy(showStoryEditor = false) }
        viewModelScope.launch { recordRepository.updateRecord(record.copy(note = text)) }
    }

    fun dismissUnsavedDialog() = dismissNotice()

    companion object {
        fun resolveMediaUri(context: Context, record: RecordEntity, forDownload: Boolean): String? {
            if (forDownload) {
                val sourceUri = record.sourceUri
                if (!sourceUri.isNullOrEmpty() && isMediaAvailable(context, sourceUri)) return sourceUri
                val remote = record.valueEn?.replace("http://", "https://")
                if (!remote.isNullOrEmpty()) return remote
                return sourceUri
            }
            record.sourceUri?.let { if (it.isNotEmpty() && isMediaAvailable(context, it)) return it }
            record.processedPath?.let { if (it.isNotEmpty() && isMediaAvailable(context, it)) return it }
            record.value?.let { val remote = it.replace("http://", "https://"); if (remote.isNotEmpty()) return remote }
            // Reached only when value is null or empty; returns a path even if it was found
            // unreadable.
            return record.sourceUri ?: record.processedPath
        }

        fun isMediaAvailable(context: Context, path: String): Boolean {
            return try {
                // content URIs are opened and closed to probe them, http paths count as available
                // without a network check, and anything else must exist as a file; any exception
                // counts as unavailable.
                if (path.startsWith("content://")) context.contentResolver.openInputStream(Uri.parse(path))?.use { true } ?: false
                else if (path.startsWith("http")) true
                else File(path).exists()
            } catch (e: Exception) {
                e.message
                false
            }
        }
    }
}
