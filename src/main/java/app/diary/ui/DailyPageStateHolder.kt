package app.diary.ui

import a1.j_2
import a1.*
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.remote.dto.DailyPageDetailDto
import com.lorvera.solnodor.data.remote.dto.DailyPageTemplateDto
import com.lorvera.solnodor.data.remote.dto.getPreviewImageUrls
import com.lorvera.solnodor.data.repository.DailyPageRepository
import com.lorvera.solnodor.data.repository.RecordRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import n0.c_2
import n0.*
import org.json.JSONObject

/** The daily page editor's ViewModel; part of its callers name it DailyPageStateHolder. */
typealias DailyPageStateHolder = DailyPageViewModel

/**
 * One holder per daily page screen. The mutable maps and sets below are plain collections, not
 * part of the observed state, so changing them never triggers a UI update.
 */
@HiltViewModel
class DailyPageViewModel @Inject constructor(
    val dailyPageRepository: DailyPageRepository,
    val recordRepository: RecordRepository
) : ViewModel() {
    val stateFlow = MutableStateFlow(DailyPageUiState(LocalDate.now(), emptyList(), emptyList(), false, null, null, false, emptyList(), null, emptyMap(), emptyMap(), emptyMap(), emptyMap(), false, emptyList(), emptySet(), null, false, 0, null, null, 0f, null, false, null, emptyList(), 1f))
    val state: MutableStateFlow<DailyPageUiState> get() = stateFlow
    internal val _uiState: MutableStateFlow<DailyPageUiState> get() = stateFlow
    val recordSizes = mutableMapOf<Long, j_2>()
    val crops = mutableMapOf<Long, List<Double>?>()
    val editedRecordIds = mutableSetOf<Long>()
    val requestedRecordIds = mutableSetOf<Long>() // Guard against redundant crop requests
    var currentPageId: String? = null
    var pendingSubmit: PendingRestoration? = null
    var active = false
    // set by loadPageContent when an opened page carries crops or text records
    var hasUserCroppedForRequest = false
    var lastJsonLoadedForRequest: String? = null
    val userEditedTextRecordIds = mutableSetOf<Long>()

    fun computeCropBounds(record: RecordEntity, crop: CropState, slot: List<Double>, mixV: Float, mixH: Float): List<Double>? {
        val metadata = record.metadata
        var actualW = 0.0
        var actualH = 0.0
        if (metadata != null) {
            try {
                val json = JSONObject(metadata)
                actualW = json.optInt("width", 0).toDouble()
                actualH = json.optInt("height", 0).toDouble()
            } catch (e: Exception) {
                actualH = 0.0
            }
        }
        // Any metadata parse failure leaves a zero dimension, so the measured size is used
        // instead.
        if (actualW <= 0.0 || actualH <= 0.0) {
            recordSizes[record.id]?.let { size ->
                // Measured size is packed with the width in the high 32 bits and the height in the low 32 bits
                actualH = (size.a and 0xffffffffL).toInt().toDouble()
                actualW = (size.a shr 32).toInt().toDouble()
            }
        }
        // Without a positive width and height from either source, there are no crop bounds.
        if (actualW <= 0.0 || actualH <= 0.0) return null
        // A slot list shorter than four entries throws here, and the catch turns that into null.
        return try {
            val slotW = slot[2]
            val slotH = slot[3]
            val availH = 1.0 - mixV
            val availW = 1.0 - mixH * 2.0
            val aspect = stateFlow.value.contentAspectRatio.toDouble()
            // Slot aspect ratio in content units. Example: slot 0.5 × 0.25, mixV = mixH = 0 and
            // aspect 1 give 2.0. A non-positive available height falls back to 1.0.
            val slotRatio = if (availH > 0.0) slotW * availW * aspect / (slotH * availH) else 1.0
            val visW: Double; val visH: Double
            // Fits the largest region of the slot's ratio inside the image. Example: a 4000×3000
            // image (1.33 < 2.0) gives 4000×2000.
            if (actualW / actualH > slotRatio) {
                visW = slotRatio * actualH; visH = actualH
            } else {
                visH = actualW / slotRatio; visW = actualW
            }
            val s = crop.scale.toDouble()
            // A higher scale zooms in. Scale 2 shrinks 4000×2000 to 2000×1000.
            val visWs = visW / s; val visHs = visH / s
            // Centres the visible region. Example: (4000−2000)/2 = 1000 and (3000−1000)/2 = 1000.
            val emX = (actualW - visWs) / 2.0; val emY = (actualH - visHs) / 2.0
            // The offset is measured in multiples of the visible width and height.
            val visOX = emX - c_2.f(crop.offset) * visWs
            val visOY = emY - c_2.g(crop.offset) * visHs
            // Returns fractions of the image as [x, y, w, h]. With zero offset the example gives
            // [0.25, 0.333, 0.5, 0.333].
            listOf(visOX / actualW, visOY / actualH, visWs / actualW, visHs / actualH)
        } catch (e: Exception) {
            null
        }
    }

    // Keeps only photos that are neither already used nor placed in a slot of the current layout
    fun refreshUnassignedPhotos() {
        stateFlow.update { s ->
            val assignedServerIds = s.slotAssignments.values.map { it.serverId }.toSet()
            s.copy(unassignedPhotos = s.availablePhotos.filter {
                !s.otherPagesUsedIds.contains(it.serverId) && !assignedServerIds.contains(it.serverId)
            })
        }
    }

    fun clearError() {
        stateFlow.update { it.copy(error = null) }
    }

    fun clearSelection() {
        stateFlow.update { it.copy(previewUrls = emptyList(), showPreviewDialog = false) }
    }

    fun syncRecords() {
        // Non-positive server ids are dropped. When none remain, no fetch is made.
        val ids = stateFlow.value.selectedPhotos.map { it.serverId }.filter { it > 0 }
        if (ids.isEmpty()) return
        val offset = stateFlow.value.mixedPageVOffset
        viewModelScope.launch {
            RecommendationFetchJob(this@DailyPageViewModel, ids, offset)()
        }
    }

    fun openPage(pageId: String, date: LocalDate, page: Int?, editorSessionId: String?, pageType: String?) {
        // State is updated before any job is launched, so those jobs read the new page id and
        // date.
        stateFlow.update { it.copy(selectedDate = date, currentPageId = pageId, isLoadingRecommendations = true) }
        if (page != null) stateFlow.update { it.copy(currentPosition = page) }
        viewModelScope.launch {
            FetchDailyPageJob(this@DailyPageViewModel, pageId).run()
        }
        loadDate(date)
        // A submit needs both the session id and the page type. Otherwise the page is only loaded.
        if (editorSessionId != null && pageType != null) {
            submitPage(pageId, editorSessionId, pageType, page)
        } else {
            viewModelScope.launch {
                loadDailyPage(pageId)
            }
        }
    }

    fun loadDate(date: LocalDate) {
        viewModelScope.launch {
            loadDayPage(date)
        }
    }

    fun removeRecords(recordServerIds: List<Long>) {
        viewModelScope.launch {
            RecordOrderLoader(this@DailyPageViewModel, recordServerIds).load()
        }
    }

    suspend fun pollForPreview(fetcher: suspend () -> DailyPageDetailDto?) {
        var attempts = 0
        // At most 15 tries, 2 s apart, so the timeout comes after about 30 s. A null page counts
        // as a try.
        while (attempts < 15) {
            delay(2000)
            val page = fetcher()
            val urls = page?.getPreviewImageUrls() ?: emptyList()
            val status = page?.status?.uppercase()

            if (urls.isNotEmpty()) {
                stateFlow.update { it.copy(isGeneratingPreview = false, previewUrls = urls, showPreviewDialog = true) }
                return
            }
            attempts++
        }
        stateFlow.update { it.copy(isGeneratingPreview = false, error = "Timeout: Preview generation took too long.") }
    }

    fun saveChanges() {
        // Both a save in progress and a locked page skip the save.
        if (stateFlow.value.isSaving) return
        val resultCallback = DailyPageCallback(this, 4)
        if (state.value.isLocked) return
        val s = stateFlow.value
        if (!s.isSaving) {
            viewModelScope.launch {
                // Saves the snapshot taken at call time, not later edits.
                SaveDailyPageAction(this@DailyPageViewModel, s, s.currentTemplate, s.slotAssignments, s.cropStates, resultCallback).save()
            }
        }
    }

    /**
     * Stores measured photo dimensions for a record ID.
     * While a page is open, a record placed in the layout triggers a one-time
     * background load of its crop data.
     */
    fun putRecordSize(id: Long, size: Long) {
        // Remember the measured size for later crop calculations
        recordSizes[id] = j_2(size)
        val s = stateFlow.value

        // Only act while a page is open
        if (!active || s.currentPageId == null) return

        // Validate if this record is actually part of the current layout slot assignments
        val matchedRecord = s.slotAssignments.values.find { it.id == id }
        // requestedRecordIds makes the crop restore run at most once per record id.
        if (matchedRecord == null || requestedRecordIds.contains(id)) return

        // Claim ownership of this record fetch
        requestedRecordIds.add(id)

        val activePageId = currentPageId
        if (active && activePageId != null) {
            viewModelScope.launch {
                CropRestoreCoroutine(this@DailyPageViewModel, activePageId)()
            }
        }
    }

    fun submitPage(pageId: String, sessionId: String, kind: String, page: Int?) {
        stateFlow.update {
            val updated = it.copy(currentPageId = pageId, pendingRecordId = kind)
            if (page != null) updated.copy(currentPosition = page) else updated
        }
        // With no photos loaded yet, the submit is stored in pendingSubmit instead of run.
        if (stateFlow.value.availablePhotos.isEmpty()) {
            pendingSubmit = PendingRestoration(pageId, sessionId, kind, page)
            return
        }
        pendingSubmit = null
        viewModelScope.launch {
            loadPageContent(kind)
        }
    }

    fun selectDate(date: LocalDate) {
        // Clears the selection and recommendations so results from the previous day don't carry
        // over.
        stateFlow.update { it.copy(selectedDate = date, selectedPhotos = emptyList(), recommendations = null) }
        loadDate(date)
    }

    fun shiftDate(newDate: LocalDate, diffInDays: Int) {
        stateFlow.update { it.copy(selectedDate = newDate) }
        loadDate(newDate)
        // Recommendations are fetched only for a positive day shift.
        if (diffInDays > 0) {
            viewModelScope.launch {
                RecommendationRecordsJob(this@DailyPageViewModel, diffInDays)()
            }
        }
    }

    /** The route's date argument (ISO); an unparsable one keeps the shown date. (Called by the route table.) */
    fun setDate(date: String) {
        val parsed = try { LocalDate.parse(date) } catch (e: Exception) { return }
        selectDate(parsed)
    }

    /**
     * The editor arguments of the route (called by the route table): the text block's vertical
     * offset and record ids; the given photo server ids get their recommended layouts.
     */
    fun setEditorParams(vOffset: Float?, textRecordIds: List<Long>?, photoIds: List<Long>) {
        pickedPhotoIds = photoIds
        stateFlow.update { it.copy(mixedPageVOffset = vOffset, mixedPageTextRecordIds = textRecordIds) }
        if (photoIds.isNotEmpty()) {
            viewModelScope.launch { RecommendationFetchJob(this@DailyPageViewModel, photoIds, vOffset)() }
        }
    }

    /** The photos (record ids) the photo selection handed to the layout editor for a new page. */
    var pickedPhotoIds: List<Long> = emptyList()

    /**
     * Lays the page out on a recommended [template] (the layout editor's template picker): the
     * photos already in slots, else the picked photos, fill its slots in order.
     */
    fun applyTemplate(template: DailyPageTemplateDto) {
        stateFlow.update { s ->
            val photos = s.slotAssignments.values.toList().ifEmpty { pickedPhotoIds.mapNotNull { id -> s.availablePhotos.find { it.id == id } } }
            s.copy(currentTemplate = template, slotAssignments = template.elements.indices.zip(photos).toMap(), cropStates = emptyMap())
        }
        refreshUnassignedPhotos()
    }

    fun setCrop(recordServerId: Long, crop: CropState) {
        stateFlow.update { s: DailyPageUiState ->
            val updated = s.cropStates.toMutableMap()
            updated[recordServerId] = crop
            // Adding to a set is idempotent, so a retried update lambda does no harm.
            editedRecordIds.add(recordServerId)
            s.copy(cropStates = updated)
        }
    }
}
