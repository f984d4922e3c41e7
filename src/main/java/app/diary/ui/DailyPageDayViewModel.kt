/*
 * Holds the state of one diary day's pages and fills it from the page and record repositories.
 * loadDailyPages fetches the day's pages, checks their record IDs against local records to set the
 * shared stale flag, collects the photo IDs placed on pages, splits the local records by type and
 * may run a text layout calculation. retryFetchDailyPages polls until every page has a new preview
 * URL and then swaps the pages in, keeping the current order. All results go into _uiState, which
 * the UI reads through uiStateFlow, while refresh, requestPages and removeSelectedPages launch
 * this work in viewModelScope.
 */
package app.diary.ui

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.media.RequestLock
import com.google.gson.Gson
import com.lorvera.solnodor.data.remote.dto.DailyPageContent
import com.lorvera.solnodor.data.remote.dto.TextLayoutResponse
import com.lorvera.solnodor.data.repository.DailyPageRepository
import com.lorvera.solnodor.data.repository.RecordRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject

@HiltViewModel
class DailyPageDayViewModel @Inject constructor(
    internal val pageRepository: DailyPageRepository,
    private val recordRepository: RecordRepository
) : ViewModel() {
    val requestLock = RequestLock()

    // UI状态
    internal val _uiState = MutableStateFlow(DailyPageDayUiState(LocalDate.now(), emptyList(), 0, false, null, emptyList(), emptyList(), emptySet(), 0L, false, false, 0L, emptyList(), emptySet(), null, false, false, false, false, false, null, 0, null, false, null, false))
    /**
     * Read-only view of the state; uiState below hands out the mutable flow itself, so holders of
     * it can also write the state.
     */
    val uiStateFlow: StateFlow<DailyPageDayUiState> = _uiState.asStateFlow()
    val uiState: MutableStateFlow<DailyPageDayUiState> get() = _uiState

    suspend fun loadDailyPages() {
        val date = _uiState.value.date.format(DateTimeFormatter.ISO_LOCAL_DATE)

        try {
            
            // Sets loading and refreshing before any network call; the update after the fetch or
            // the catch block clears both flags.
            _uiState.update { it.copy(isLoading = true, error = null, lastRefreshTime = System.currentTimeMillis(), isRefreshing = true) }
            
            // 加载已保存的页面(从后端)
            val result = pageRepository.getDailyPagesByDate(date)
            // A failed fetch becomes an empty page list, so the load goes on, and the failure
            // message only reaches the state in the second update.
            val pages = result.getOrDefault(emptyList())
            
            // If a page contains IDs we don't have locally, our local data is stale.
            val allRecordsLocal = recordRepository.getRecordsByDate(_uiState.value.date)
            // Keyed by serverId; if two local records share a serverId, the later one wins.
            val localMap = allRecordsLocal.associateBy { it.serverId }
            
            var anyPhantom = false
            // Example: recordIds "12, 7,x" gives [12, 7], and "x" is dropped; if 7 is not a local
            // serverId the page counts as stale. Pages themselves pass through unchanged.
            val mappedPages = pages.map { page ->
                val ids = page.recordIds?.split(",")
                    ?.mapNotNull { it.trim().toLongOrNull() }
                // Only positive IDs are checked against local serverIds. The shared flag is
                // set once after all pages are checked, so any stale page raises it.
                val isPhantom = ids?.any { it > 0 && !localMap.containsKey(it) } ?: false
                if (isPhantom) anyPhantom = true
                
                page
            }
            
            // Written on every load, so it falls back to false once no page refers to a missing
            // record.
            StaleRecordsState.hasStaleRecords.value = anyPhantom
            val validPages = mappedPages.sortedBy { it.id }
            validPages.size
            
            // isLocked is true if any page is locked; lockedUntil comes from the first page, in id
            // order, that has one.
            _uiState.update {
                it.copy(
                    pages = validPages,
                    isLoading = false,
                    allRecords = allRecordsLocal,
                    isRefreshing = false,
                    isLocked = validPages.any { page -> page.isLocked == true },
                    lockedUntil = validPages.find { page -> page.lockedUntil != null }?.lockedUntil
                )
            }
            
            // Collect the photo IDs referenced by all pages of the day
            val aggregatedPhotoIds = mutableSetOf<Long>()
            
            for (page in validPages) {
                // A page with no layout, or the literal "[]", adds its raw recordIds instead of
                // photo IDs.
                if (page.contentJson.isNullOrBlank() || page.contentJson == "[]") {
                    page.recordIds?.split(",")?.mapNotNull { it.trim().toLongOrNull() }?.let { aggregatedPhotoIds.addAll(it) }
                    continue
                }
                
                try {
                    // contentJson is an array of DailyPageContent; each entry's elements add their
                    // photoId when it is above 0.
                    val elements = Gson().fromJson(page.contentJson, Array<DailyPageContent>::class.java).toList()
                    for (element in elements) {
                        element.elements?.forEach { contentElement ->
                            if (contentElement.photoId > 0) aggregatedPhotoIds.add(contentElement.photoId)
                        }
                    }
                } catch (e: Exception) {
                    // Unparseable JSON falls back to recordIds, the same as an empty layout.
                    page.recordIds?.split(",")?.mapNotNull { it.trim().toLongOrNull() }?.let { aggregatedPhotoIds.addAll(it) }
                }
            }
            
            // Records are read again here, after the pages were published, and these are the
            // records stored in the second update.
            val records = recordRepository.getRecordsByDate(_uiState.value.date)
            // Record types 1 and 18 are text records
            val textRecords = records.filter { (it.recordTypeId == 1 || it.recordTypeId == 18) && !it.value.isNullOrEmpty() }
            // Everything that is not type 1 or 18 lands here, type 10 included.
            val photoRecords = records.filter { it.recordTypeId != 1 && it.recordTypeId != 18 }
            photoRecords.lastOrNull { it.recordTypeId == 10 }
            val photoRecordIds = photoRecords.map { it.serverId }.toSet()
            val allPhotos = aggregatedPhotoIds.toSet()
            // A text record counts as placed when its serverId is among the collected IDs, which
            // include the recordIds fallback of empty pages.
            val unplacedTextRecords = textRecords.filter { !allPhotos.contains(it.serverId) }
            // Raw substring check: any page whose JSON holds the quoted key "tr" marks the day as
            // having text pages.
            val hasTextPages = validPages.any { it.contentJson?.contains("\"tr\"") == true }
            
            // error carries the fetch failure message, or null after a successful fetch, so a
            // repository failure still shows after this partial load.
            _uiState.update {
                it.copy(
                    unplacedTextCount = unplacedTextRecords.size,
                    error = result.exceptionOrNull()?.message,
                    allRecords = records,
                    // The names above are swapped: textRecords are the photos and videos (可用照片), photoRecords the other records, preselected as text
                    allTextRecords = photoRecords,
                    allPhotos = allPhotos.toList(),
                    photoRecords = photoRecords,
                    selectedTextRecordIds = photoRecordIds,
                    hasTextPages = hasTextPages,
                    needsTextLayout = !hasTextPages
                )
            }
            
            // Awaited inside this call, so loadDailyPages returns only once the layout request has
            // finished.
            if (photoRecords.isNotEmpty() && !hasTextPages) {
                calculateTextLayout(photoRecordIds.toList())
            }
            
            validPages.size
            unplacedTextRecords.size
          
        } catch (e: Exception) {
            Log.e("DailyPageDayViewModel", "Error during data load", e)
           
            // Pages and records from the last good load stay in the state.
            _uiState.update { it.copy(isLoading = false, error = "Failed to load data: ${e.message}", isRefreshing = false) }
        }
    }
    
    suspend fun retryFetchDailyPages(dateStr: String, previousPreviewUrls: Set<String>) {
        var retries = 0
        var newPagesFound = false
        // At most 15 fetches with 2000 ms between them and no wait after the last one, so at most
        // 28 s of waiting.
        while (retries < 15 ) {
            val result = pageRepository.getDailyPagesByDate(dateStr)
            if (result.isSuccess) {
                val freshPages = result.getOrNull() ?: emptyList()
                // Needs at least one page, and a non-empty previewUrl on every page.
                val allReady = freshPages.isNotEmpty() && freshPages.all { !it.previewUrl.isNullOrEmpty() }
                // The previews must no longer be the ones shown before the change
                val previewsChanged = previousPreviewUrls.isEmpty() || freshPages.none { page ->
                    val url = page.previewUrl
                    // Example: with the old set {a, b}, fresh URLs {a, c} are not changed but {c,
                    // d} are; an empty old set always counts as changed.
                    !url.isNullOrEmpty() && previousPreviewUrls.contains(url)
                }
               
                if (allReady && previewsChanged) {
                    newPagesFound = true
                    // Keep the order of the pages already shown
                    val currentIds = _uiState.value.pages.map { it.id }
                    // indexOf gives -1 for ids not shown before, so new pages sort ahead of known
                    // ones; pages that are already known keep their shown order.
                    val orderedPages = freshPages.sortedBy { currentIds.indexOf(it.id) }
                   
                    // galleryRefreshKey goes up once per successful poll, giving the UI a new
                    // value each time.
                    _uiState.update {
                        it.copy(
                            pages = orderedPages,
                            isGeneratingGallery = false,
                            galleryRefreshed = true,
                            galleryRefreshKey = it.galleryRefreshKey + 1
                        )
                    }
                    break
                }
            }
            // A failed fetch uses up an attempt just as an unready one does.
            retries++
            if (retries < 15) delay(2000)
        }
        
        if (!newPagesFound) {
            // Reached only when all 15 attempts ended without ready, changed previews.
            _uiState.update { it.copy(isGeneratingGallery = false, galleryError = "获取相册超时，请稍后再试") }
        }
    }
    
    /**
     * isCalculatingTextLayout is cleared on success and on failure; a failure keeps the previous
     * textLayout.
     */
    suspend fun calculateTextLayout(recordIds: List<Long>) {
        _uiState.update { it.copy(isCalculatingTextLayout = true) }
        val result = pageRepository.calculateTextLayout(recordIds)
        result.onSuccess { layout: TextLayoutResponse ->
            layout.totalPages
            layout.lastPageVOffset
            _uiState.update {
                it.copy(
                    textLayout = layout,
                    isCalculatingTextLayout = false
                )
            }
        }
        result.exceptionOrNull()?.let { e ->
            Log.e("DailyPageDayViewModel", "calculateTextLayout failed: ${e.message}")
            _uiState.update { it.copy(isCalculatingTextLayout = false) }
        }
    }
    
    /** Deletes one page of the day (the delete confirm, ActionRunner 6), then renumbers and reloads. */
    suspend fun deletePage(pageId: String) = DeletePageCoroutine(this, pageId)()

    fun resetStatus() {
        _uiState.update { it.copy(galleryError = null) }
    }

    /**
     * Clears the one-shot refresh outcome once the UI has used it.
     */
    fun resetTransient() {
        _uiState.update { it.copy(galleryRefreshed = false, galleryResult = null) }
    }

    fun resetFlags() {
        _uiState.update { it.copy(needsRefreshFromEditor = false) }
    }

    
    fun setEditing() {
        _uiState.update { it.copy(isTextListExpanded = true) }
    }

    
    /**
     * Reloads the state's own date only when pages are already shown and no gallery is being
     * generated; with no pages it does nothing.
     */
    fun requestPages(bypassCache: Boolean = false, dateString:String?=null) {

                // CRITICAL: Don't show loading again if already generating gallery
                val currentState = _uiState.value
                
                if (currentState.pages.isNotEmpty() && !currentState.isGeneratingGallery) {
                    val date = _uiState.value.date.format(DateTimeFormatter.ISO_LOCAL_DATE)
                
                    viewModelScope.launch { 
                        loadDailyPages()
                    }
                }

    }

    
    
    /**
     * Reloads with no conditions, even while a load or gallery generation is running.
     */
    fun refresh() {     
        viewModelScope.launch {
            loadDailyPages()
        }
    }
    

    /**
     * With a non-empty selection it only polls for regenerated pages, passing the preview URLs
     * shown now so the poll waits until they are replaced.
     */
    fun removeSelectedPages() {

        val ids = _uiState.value.selectedTextRecordIds.toList()
        if (ids.isEmpty()) return
        
        
        val date = _uiState.value.date.format(DateTimeFormatter.ISO_LOCAL_DATE)
        val currentPages = _uiState.value.pages
        
        viewModelScope.launch {
            retryFetchDailyPages(date, currentPages.mapNotNull { it.previewUrl }.toSet())
        }
    }
}
