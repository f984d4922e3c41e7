/*
 * Imports each media item of a batch in order through processMediaItem, records each outcome in
 * importStateManager, counts it on the shared session, and reports progress, errors and metrics.
 * It returns a BatchResult of the successes, the failures with their exceptions, the elapsed time
 * and a sampled memory peak. The loop stops early once the session scope is inactive and waits
 * while the session is paused. Cancellation propagates, while any other exception marks that item
 * failed and the loop goes on.
 */
package com.lorvera.solnodor.data.repository.performance

import android.util.Log
import com.lorvera.solnodor.data.repository.performance.OptimizedImportCoordinator.ImportSession
import kotlinx.coroutines.isActive
import kotlin.coroutines.cancellation.CancellationException

/** Process batch items one by one */
internal suspend fun OptimizedImportCoordinator.processBatchItems(
    batch: List<MediaItem>,
    session: ImportSession,
    progressCallback: ((LegacyImportProgress) -> Unit)?,
): BatchResult {
    val startTime = System.currentTimeMillis()
    val successItems = mutableListOf<MediaItem>()
    val failedItems = mutableListOf<Pair<MediaItem, Exception>>()
    // The peak starts from the usage before any item, so an empty batch or an early stop still
    // reports a real reading.
    var peakMemory = memoryManager.getCurrentMemoryUsage().usedMemory

    for ((index, item) in batch.withIndex()) {
        // This is checked before each item, so items left after the stop are in neither the
        // success list nor the failure list.
        if (!session.scope.isActive) break

        // The delay suspends and can be cancelled, so cancelling the calling coroutine ends the
        // wait.
        while (session.isPaused) {
            kotlinx.coroutines.delay(100)
        }

        try {
            val itemStartTime = System.currentTimeMillis()
            val processed = processMediaItem(item)
            val processingTime = System.currentTimeMillis() - itemStartTime
            metricsTracker.recordItemProcessingTime(session.importId, index, processingTime)

            if (processed) {
                successItems.add(item)
                importStateManager.markItemCompleted(session.importId, item.id)
            } else {
                // A false result carries no exception, so a placeholder RuntimeException is paired
                // with the item.
                failedItems.add(
                    Pair(
                        item,
                        RuntimeException("Processing failed"),
                    ),
                )
                importStateManager.markItemFailed(session.importId, item.id, "Processing failed")
            }

            // This count only grows on the non-throwing path, so items that threw add nothing to
            // processedItems and send no progress update.
            session.processedItems++
            progressReporter.updateProgress(session.processedItems, item)

            // _importProgress is only updated when a callback is given.
            progressCallback?.let { callback ->
                val update = createProgressUpdate(session, item.uri)
                callback.invoke(update)
                _importProgress.value = update
            }
        } catch (e: CancellationException) {
            // This is rethrown so that cancellation is not recorded as an item failure.
            throw e
        } catch (e: Exception) {
            Log.e("OptimizedImportCoordinator", "Failed to process item: ${item.uri}", e)
            failedItems.add(Pair(item, e))
            importStateManager.markItemFailed(session.importId, item.id, e.message ?: "Unknown error")
            val importError =
                ImportError(
                    type = ImportCoordinatorKt.toImportErrorType(errorRecoveryManager.categorizeError(e)),
                    message = e.message ?: "Unknown error",
                    item = item,
                    isRecoverable = errorRecoveryManager.shouldRetry(e, 0),
                )
            progressReporter.reportError(importError, item)
            val legacyError = LegacyImportError(
                itemName = item.uri,
                errorType = ImportCoordinatorKt.toLegacyErrorType(errorRecoveryManager.categorizeError(e)),
                message = e.message ?: "Unknown error",
                isRetryable = errorRecoveryManager.shouldRetry(e, 0),
                timestamp = System.currentTimeMillis(),
            )
            metricsTracker.recordError(session.importId, legacyError)
        }

        // Memory is sampled at indices 0, 5 and 10 of a 12-item batch.
        if (index % 5 == 0) {
            val memoryUsage = memoryManager.getCurrentMemoryUsage()
            metricsTracker.recordMemoryUsage(session.importId, memoryUsage)
            peakMemory = maxOf(peakMemory, memoryUsage.usedMemory)
        }
    }

    val totalTime = System.currentTimeMillis() - startTime
    val memoryUsage = memoryManager.getCurrentMemoryUsage()

    // The final reading is included so that memory used after the last sampled index still counts
    // toward the peak.
    return BatchResult(
        processedItems = successItems,
        failedItems = failedItems,
        processingTime = totalTime,
        memoryPeak = maxOf(peakMemory, memoryUsage.usedMemory),
    )
}
