/*
 * Runs a media import from a list of items to an ImportResult, connecting quota checks, batching,
 * retries, progress, metrics and saved import state. importMedia registers an ImportSession under
 * a generated id. It filters the items through vipChecker and hands the allowed ones to
 * batchProcessor, which calls processBatch for each batch. Failures then go to
 * errorRecoveryManager, and the merged outcome is reported to progressReporter, metricsTracker and
 * the state manager. pauseImport, resumeImport and cancelImport work on the same activeImports
 * entry while importMedia runs, and pauseChanges wakes batches that are waiting. The status writes
 * cast importStateManager to FileImportStateManager, so they assume that concrete type.
 */
package com.lorvera.solnodor.data.repository.performance

import android.content.Context
import android.util.Log
import com.lorvera.solnodor.data.repository.CurrentBabyManager
import com.lorvera.solnodor.data.repository.getCurrentBabyId
import com.lorvera.solnodor.data.repository.MediaManager
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * Optimized Import Coordinator
 * 
 * Coordinates all performance components to provide optimized import functionality.
 */
class OptimizedImportCoordinator(
    @ApplicationContext private val context: Context,
    internal val memoryManager: MemoryManager,
    private val deviceAdapter: DeviceAdapter,
    private val batchProcessor: BatchProcessor,
    private val databaseBatcher: DatabaseBatcher,
    private val vipChecker: VipChecker,
    internal val metricsTracker: MetricsTracker,
    internal val errorRecoveryManager: ErrorRecoveryManager,
    private val mediaManager: MediaManager,
    private val currentBabyManager: CurrentBabyManager,
    private val bitmapLoader: BitmapLoader,
    internal val progressReporter: ProgressReporter,
    internal val importStateManager: ImportStateManager
) : ImportCoordinator {
    
    /**
     * Sessions currently running, keyed by the generated import id. importMedia adds and removes
     * entries, and the non-suspending control methods read them from other threads. An unknown id
     * makes pause, resume and cancel do nothing.
     */
    private val activeImports = java.util.concurrent.ConcurrentHashMap<String, ImportSession>()

    // Bumped on every resume so batches waiting on a paused session check its flag again.
    private val pauseChanges = MutableStateFlow(0L)
    /**
     * Backing state for importProgress; it starts as null.
     */
    internal val _importProgress = MutableStateFlow<LegacyImportProgress?>(null)

    /**
     * Import progress state for UI consumption (deprecated - use progressFlow)
     */
    val importProgress: StateFlow<LegacyImportProgress?> = _importProgress.asStateFlow()
    
    // Expose unified progress reporting interfaces
    override val progressFlow: StateFlow<ImportProgress> = progressReporter.progressFlow
    /**
     * Both flows are taken straight from progressReporter, so the coordinator keeps no copy of
     * this progress state.
     */
    override val errorFlow: SharedFlow<ImportError> = progressReporter.errorFlow
    
    /**
     * Used for status writes started from the non-suspending pause, resume and cancel methods. The
     * SupervisorJob keeps one failed write from cancelling the others.
     */
    private val coordinatorScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    
    companion object {
        private const val TAG = "OptimizedImportCoordinator"
    }
    
    /**
     * Process a batch of media items on the IO dispatcher
     */
    internal suspend fun processBatch(
        items: List<MediaItem>,
        session: ImportSession,
        progressCallback: ((LegacyImportProgress) -> Unit)?
    ): BatchResult = withContext(Dispatchers.IO) {
        // Successes and failures are gathered separately so the caller can send only the failures
        // to the retry step.
        val processedItems = mutableListOf<MediaItem>()
        val failedItems = mutableListOf<Pair<MediaItem, Exception>>()
        for (item in items) {
            // Pausing only takes effect between items. first() checks the predicate against the
            // current value and again on every new one. Because StateFlow drops equal values,
            // resumeImport increments the counter so that a fresh emission always arrives.
            if (session.isPaused) pauseChanges.first { !session.isPaused }
            // A false result covers both a rejected record and a caught exception, so processing
            // continues with the next item.
            if (processMediaItem(item)) {
                processedItems.add(item)
            } else {
                // The original exception has already been logged and dropped in processMediaItem.
                // The retry and error categorisation steps therefore see only this generic
                // exception.
                failedItems.add(item to RuntimeException("Failed to process media item"))
            }
            // Counted whether the item succeeded or failed, so this tracks items attempted, not
            // items imported.
            session.processedItems++
            progressCallback?.invoke(createProgressUpdate(session, "Processing media items"))
        }
        // Time and memory fields are filled with zero here.
        BatchResult(processedItems = processedItems, failedItems = failedItems, processingTime = 0L, memoryPeak = 0L)
    }
    
    /**
     * Process a single media item
     */
    internal suspend fun processMediaItem(item: MediaItem): Boolean = withContext(Dispatchers.IO) {
        try {
            // Use existing media functions based on item type
            val babyId = currentBabyManager.getCurrentBabyId()
            val timestamp = java.time.Instant.now()
            
            // Videos and photos go to different MediaManager calls; the two extra video arguments
            // are passed as null.
            if (item.isVideo) {
                mediaManager.createVideoRecord(
                    babyId, 
                    item.uri, 
                    timestamp,
                    null,
                    null
                ) > 0
            } else {
                // A returned record id greater than zero counts as success.
                mediaManager.createPhotoRecord(babyId, item.uri, timestamp) > 0
            }
        } catch (e: Exception) {
            Log.e(TAG, "Failed to process media item: ${item.uri}", e)
            // Any exception is logged and turned into false, so one bad item cannot abort its
            // batch.
            false
        }
    }
    
    /**
     * Create progress update for UI
     */
    internal fun createProgressUpdate(
        session: ImportSession,
        message: String
    ): LegacyImportProgress {
        val memoryUsage = memoryManager.getCurrentMemoryUsage()
        // Elapsed time is measured from the session's startTime in milliseconds.
        val elapsedTime = System.currentTimeMillis() - session.startTime
        
        // Throughput is items per millisecond; it is zero when no time has passed, which also
        // avoids dividing by zero.
        val itemsPerMs = if (elapsedTime > 0) session.processedItems.toFloat() / elapsedTime else 0f
        val remainingItems = session.totalItems - session.processedItems
        // The estimate is remaining items divided by throughput. For example, 50 of 200 done after
        // 2000 ms gives 0.025 items/ms, 150 remaining and 6000 ms left. It is 0 before any item is
        // done.
        val estimatedRemainingTime = if (itemsPerMs > 0) (remainingItems / itemsPerMs).toLong() else 0L
        
        // The two zero arguments and the empty list are constants; only the counts, message,
        // estimate and memory usage change between updates.
        return LegacyImportProgress(
            session.totalItems,
            session.processedItems,
            0,
            0,
            message,
            estimatedRemainingTime,
            memoryUsage,
            emptyList()
        )
    }
    
    /**
     * Generate unique import ID
     */
    private fun generateImportId(): String {
        // The id has the form import_<millis>_<0..999>: the current time plus a random suffix.
        return "import_${System.currentTimeMillis()}_${(Math.random() * 1000).toInt()}"
    }
    
    /**
     * Import session data class
     */
    data class ImportSession(
        val importId: String,
        val totalItems: Int,
        val startTime: Long,
        val scope: CoroutineScope,
        var processedItems: Int = 0,
        var isPaused: Boolean = false
    )
    
    /**
     * Cancel an active import
     */
    override fun cancelImport(importId: String) {
        /**
         * Cancelling the session's scope cancels the withContext block of the importMedia call
         * that created it, because that block was stored as the scope.
         */
        activeImports[importId]?.let { session ->
            session.scope.cancel("Import cancelled by user")
            // The entry is removed right away, so getActiveImports stops listing the import before
            // the cancelled coroutine finishes.
            activeImports.remove(importId)
            progressReporter.cancelImport()
            
            // Update state manager
            coordinatorScope.launch {
                (importStateManager as FileImportStateManager)
                    .updateImportStatus(importId, ImportStateStatus.CANCELLED)
            }
        }
    }
    
    /**
     * Get list of active import IDs
     */
    override fun getActiveImports(): List<String> {
        // Returns a snapshot copy, so later changes to the map do not show up in the returned
        // list.
        return activeImports.keys.toList()
    }
    
    /**
     * Get all pending imports that can be resumed
     */
    override suspend fun getPendingImports(): List<ImportState> {
        return importStateManager.getAllPendingImports()
    }
    
    /**
     * Import media items with automatic optimization and persistence
     */
    override suspend fun importMedia(
        mediaItems: List<MediaItem>,
        progressCallback: ((LegacyImportProgress) -> Unit)?
    ): ImportResult = withContext(Dispatchers.Default) {
        // Each call gets a new id, including calls made from resumeImportById.
        val importId = generateImportId()
        
        // Start unified progress reporting
        progressReporter.startImport(mediaItems.size)
        
        // Create persistent state
        val importState = (importStateManager as FileImportStateManager).createImportState(importId, mediaItems)
        
        // Progress start and state creation run before this try, so exceptions from them propagate
        // to the caller instead of becoming an ImportResult.
        try {
            // The scope stored in the session is this withContext block, which is what
            // cancelImport cancels.
            val session = ImportSession(
                importId = importId,
                totalItems = mediaItems.size,
                startTime = System.currentTimeMillis(),
                scope = this
            )
            
            // Registering the session here is what lets pause, resume and cancel find this import.
            activeImports[importId] = session
            
            // Start metrics tracking
            metricsTracker.startImport(importId, mediaItems.size)
            
            // Pre-load VIP counts
            vipChecker.preloadVipCounts()
            
            // Get optimal batch configuration for current device
            val deviceProfile = deviceAdapter.getDeviceProfile()
            // The device-specific batch configuration decides how batchProcessor splits
            // allowedItems.
            val batchConfig = deviceAdapter.getBatchConfiguration()
            
            // Check VIP limits for all items
            val bulkLimitResult = vipChecker.checkBulkImportLimits(mediaItems)
            
            // Filter items based on VIP limits
            val allowedItems = bulkLimitResult.allowedPhotos + bulkLimitResult.allowedVideos
            // Rejected items are never processed, but they are added to the error list at the end
            // with a VIP message.
            val rejectedItems = bulkLimitResult.rejectedPhotos + bulkLimitResult.rejectedVideos
            
            // When the limits allow nothing, every item is reported as failed with a VIP limit
            // error, and metrics are still closed.
            if (allowedItems.isEmpty()) {
                // No items can be imported due to VIP limits - still need to complete metrics tracking
                val analytics = metricsTracker.completeImport(importId)
                
                progressReporter.completeImport(
                    ImportStats(
                        totalItems = mediaItems.size,
                        successfulItems = 0,
                        failedItems = mediaItems.size,
                        totalDuration = System.currentTimeMillis() - session.startTime,
                        averageProcessingTime = 0L,
                        memoryPeakUsage = 0L,
                        errors = rejectedItems.map { item ->
                            ImportError(
                                type = ErrorType.VIP_LIMIT_ERROR,
                                message = "VIP limit exceeded",
                                item = item,
                                isRecoverable = false
                            )
                        }
                    )
                )
                
                // This early return leaves the session in activeImports and does not write a final
                // status.
                return@withContext ImportResult(
                    importId = importId,
                    successfulItems = emptyList(),
                    failedItems = rejectedItems.map { item ->
                        LegacyImportError(item.uri, LegacyErrorType.VIP_LIMIT, "VIP limit exceeded", false, System.currentTimeMillis())
                    },
                    totalProcessingTime = System.currentTimeMillis() - session.startTime,
                    analytics = analytics
                )
            }
            
            // Process items in optimized batches
            val batchStep: suspend (List<MediaItem>) -> BatchResult = { batch ->
                processBatch(batch, session, progressCallback)
            }
            // batchStep binds processBatch to this session and callback, so all batches share one
            // processed-item counter.
            val batchResults = batchProcessor.processBatches(allowedItems, batchConfig, batchStep as Function2<*, *, *>)
            
            // Handle any remaining failed items with error recovery
            val allFailedItems = batchResults.flatMap { it.failedItems }
            // Only items that failed in the first pass are given to the recovery manager.
            val recoveredResults = if (allFailedItems.isNotEmpty()) {
                // Before reprocessing, the counter is lowered by the retried count, because
                // processBatch adds them again. For example, 10 attempted with 3 failures gives
                // 10, then 10 - 3 = 7, and the retry brings it back to 10.
                errorRecoveryManager.isolateAndRetryFailedItems(allFailedItems) { items ->
                    // These items were already counted in the first pass.
                    session.processedItems -= items.size
                    processBatch(items, session, progressCallback)
                }
            } else {
                emptyList()
            }
            
            // Combine all results
            val allSuccessItems = batchResults.flatMap { it.processedItems } + 
                                 recoveredResults.flatMap { it.processedItems }
            // Every item the retry step touched, whether it succeeded or failed again.
            val retriedItems = recoveredResults.flatMap { r -> r.processedItems + r.failedItems.map { it.first } }.toSet()
            // First-pass failures that were retried are dropped so no item is counted twice. If A
            // and B failed and only A was retried and succeeded, the errors are B plus any retry
            // failures plus the VIP rejections.
            val allErrorItems = allFailedItems.filter { it.first !in retriedItems } + 
                               recoveredResults.flatMap { it.failedItems } +
                               rejectedItems.map { item -> item to RuntimeException("VIP limit exceeded") }
            
            // Complete metrics tracking
            val analytics = metricsTracker.completeImport(importId)
            
            // averageProcessingTime below uses integer division, for example 4500 ms over 4
            // successes gives 1125 ms.
            val processingTime = System.currentTimeMillis() - session.startTime
            
            // Complete unified progress reporting
            val processingStats = ImportStats(
                totalItems = mediaItems.size,
                successfulItems = allSuccessItems.size,
                failedItems = allErrorItems.size,
                totalDuration = processingTime,
                averageProcessingTime = if (allSuccessItems.isNotEmpty()) processingTime / allSuccessItems.size else 0L,
                memoryPeakUsage = analytics.peakMemoryUsage,
                errors = allErrorItems.map { error ->
                    ImportError(
                        type = ImportCoordinatorKt.toImportErrorType(errorRecoveryManager.categorizeError(error.second)),
                        message = error.second.message ?: "Unknown error",
                        item = error.first,
                        isRecoverable = errorRecoveryManager.shouldRetry(error.second, 0)
                    )
                }
            )
            // Each error is categorised from its exception. isRecoverable asks shouldRetry with an
            // attempt count of 0.
            progressReporter.completeImport(processingStats)
            
            // Update persistent state to completed
            (importStateManager as FileImportStateManager).updateImportStatus(importId, ImportStateStatus.COMPLETED)
            // Removed only after the status write, so cancelImport can still find the session
            // until the import is marked completed.
            activeImports.remove(importId)
            
            ImportResult(
                importId = importId,
                successfulItems = allSuccessItems.map { it.id },
                failedItems = allErrorItems.map { error -> 
                    LegacyImportError(
                        itemName = error.first.uri,
                        errorType = ImportCoordinatorKt.toLegacyErrorType(errorRecoveryManager.categorizeError(error.second)),
                        message = error.second.message ?: "Unknown error",
                        isRetryable = errorRecoveryManager.shouldRetry(error.second, 0),
                        timestamp = System.currentTimeMillis()
                    ) 
                },
                totalProcessingTime = processingTime,
                analytics = analytics
            )
            
        } catch (e: Exception) {
            // Any exception during processing is turned into a result that marks every input item
            // as failed and retryable, including items that had already been recorded.
            Log.e(TAG, "Import failed: $importId", e)
            // Falls back to the current time when the session is no longer in the map, for example
            // after cancelImport, so the fallback duration is close to zero.
            val sessionStart = activeImports[importId]?.startTime ?: System.currentTimeMillis()
            
            activeImports.remove(importId)
            
            // Ensure metrics tracking is completed even in exception cases
            val analytics = try {
                // The fallback analytics below are used only if closing the metrics fails as well.
                metricsTracker.completeImport(importId)
            } catch (metricsException: Exception) {
                Log.e(TAG, "Failed to complete metrics tracking", metricsException)
                ImportAnalytics(
                    importId = importId,
                    totalItems = mediaItems.size,
                    successfulItems = 0,
                    failedItems = mediaItems.size,
                    totalProcessingTime = System.currentTimeMillis() - sessionStart,
                    averageMemoryUsage = 0L,
                    peakMemoryUsage = 0L,
                    batchMetrics = emptyList()
                )
            }
            
            ImportResult(
                importId = importId,
                successfulItems = emptyList(),
                failedItems = mediaItems.map { item ->
                    LegacyImportError(
                        item.uri,
                        LegacyErrorType.UNKNOWN,
                        e.message ?: "Import failed",
                        true,
                        System.currentTimeMillis()
                    )
                },
                totalProcessingTime = analytics.totalProcessingTime,
                analytics = analytics
            )
        }
    }
    
    /**
     * Pause an active import
     */
    override fun pauseImport(importId: String) {
        // Only sets the flag; the item that is currently being processed still finishes before
        // processBatch waits.
        activeImports[importId]?.let { session ->
            session.isPaused = true
            progressReporter.pauseImport()
            
            // Update persistent state
            coordinatorScope.launch {
                (importStateManager as FileImportStateManager).updateImportStatus(importId, ImportStateStatus.PAUSED)
            }
        }
    }
    
    /**
     * Resume a paused import
     */
    override fun resumeImport(importId: String) {
        activeImports[importId]?.let { session ->
            session.isPaused = false
            // Clears the flag before bumping the counter, so waiting batches see the flag as false
            // when they check it again.
            pauseChanges.update { it + 1 }
            // As with pause and cancel, the saved status is written asynchronously and may land
            // after this method returns.
            progressReporter.resumeImport()
            
            // Update persistent state
            coordinatorScope.launch {
                (importStateManager as FileImportStateManager).updateImportStatus(importId, ImportStateStatus.IN_PROGRESS)
            }
        }
    }
    
    /**
     * Resume an import from persistent storage
     */
    override suspend fun resumeImportById(importId: String): ImportResult? {
        // The saved state is the only input; activeImports is not consulted.
        val importState = importStateManager.loadImportState(importId)
        // Returns null both for an unknown id and for a state that is not resumable.
        if (importState == null || !importState.canResume) {
            return null
        }
        
        // Convert persistent state back to MediaItems
        val pendingItems = importState.pendingItems.map { itemState ->
            MediaItem(
                id = itemState.itemId,
                uri = itemState.uri,
                path = itemState.path,
                isVideo = itemState.isVideo,
                size = itemState.size,
                processingPriority = itemState.priority.toProcessingPriority()
            )
        }
        
        // Resume import with pending items
        if (pendingItems.isNotEmpty()) {
            (importStateManager as FileImportStateManager).updateImportStatus(importId, ImportStateStatus.IN_PROGRESS)
            
            // Create a new import with the pending items; the stored state is closed once they have run under the new id
            return importMedia(pendingItems).also {
                (importStateManager as FileImportStateManager).updateImportStatus(importId, ImportStateStatus.COMPLETED)
            }
        } else {
            // No pending items, mark as completed
            (importStateManager as FileImportStateManager).updateImportStatus(importId, ImportStateStatus.COMPLETED)
            
            // With nothing pending, the result is rebuilt from the saved lists. Saved failures are
            // marked UNKNOWN and not retryable, and both durations are measured from the saved
            // start time up to now.
            return ImportResult(
                importId = importId,
                successfulItems = importState.completedItems.map { it.itemId },
                failedItems = importState.failedItems.map { failedState ->
                    LegacyImportError(
                        itemName = failedState.uri,
                        errorType = LegacyErrorType.UNKNOWN,
                        message = failedState.error,
                        isRetryable = false,
                        timestamp = failedState.failedTime
                    )
                },
                totalProcessingTime = System.currentTimeMillis() - importState.startTime,
                analytics = ImportAnalytics(
                    importId = importId,
                    totalItems = importState.totalItems,
                    successfulItems = importState.completedCount,
                    failedItems = importState.failedCount,
                    totalProcessingTime = System.currentTimeMillis() - importState.startTime,
                    averageMemoryUsage = 0L,
                    peakMemoryUsage = 0L,
                    batchMetrics = emptyList()
                )
            )
        }
    }
}
