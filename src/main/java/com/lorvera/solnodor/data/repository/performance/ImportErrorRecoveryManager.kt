/*
 * Retries failed media-import batches, sorting each exception into an ErrorCategory by its cause
 * and message text and choosing a retry style per category. retryWithBackoff runs an operation up
 * to maxRetries + 1 times. It stops early once shouldRetry's per-category limit is reached, and
 * waits an exponentially growing, capped, jittered delay between tries. isolateAndRetryFailedItems
 * splits failed items by category. IO, network and processing groups are retried as whole batches
 * through retryWithBackoff, while memory and unknown failures are reprocessed one item at a time.
 * The MemoryManager is asked for garbage collection before memory-related retries.
 */
package com.lorvera.solnodor.data.repository.performance

import android.util.Log
import kotlinx.coroutines.delay
import kotlin.math.pow

/**
 * Specialized error recovery manager for media import operations
 * Implements exponential backoff and intelligent error categorization
 */
class ImportErrorRecoveryManager(
    private val memoryManager: MemoryManager,
) : ErrorRecoveryManager {

    companion object {
        private const val TAG = "ErrorRecoveryManager"
        /**
         * The cap is applied before jitter is added, so a real wait can go slightly past 30000 ms.
         */
        private const val MAX_BACKOFF_DELAY = 30000L // 30 seconds
    }

    /**
     * Attempts are zero-based, so attempt < 2 allows retries after attempts 0 and 1.
     * retryWithBackoff also stops at its own maxRetries, and whichever limit comes first wins.
     */
    override fun shouldRetry(exception: Exception, attempt: Int): Boolean {
        val category = categorizeError(exception)
        return when (category) {
            ErrorCategory.MEMORY_ERROR -> attempt < 2
            ErrorCategory.IO_ERROR -> attempt < 3
            ErrorCategory.NETWORK_ERROR -> attempt < 3
            // Processing and unknown errors get a single retry, because only attempt 0 passes.
            ErrorCategory.PROCESSING_ERROR -> attempt < 1
            ErrorCategory.UNKNOWN_ERROR -> attempt < 1
        }
    }

    override suspend fun retryWithBackoff(
        operation: suspend () -> BatchResult,
        maxRetries: Int,
        baseDelayMs: Long
    ): BatchResult {
        var lastException: Exception? = null

        // Runs maxRetries + 1 tries. Every try ends in a return, so the loop finishes normally
        // only when maxRetries is negative and it runs zero times.
        repeat(maxRetries + 1) { attempt ->
            try {
                // This is a non-local return: repeat is inline, so a success leaves
                // retryWithBackoff immediately.
                return operation()
            } catch (exception: Exception) {
                lastException = exception
                val category = categorizeError(exception)

                // Giving up yields an empty result instead of throwing. retryGroupWithBackoff
                // tracks the last error itself to tell this case apart from a success.
                if (attempt >= maxRetries || !shouldRetry(exception, attempt)) {
                    Log.e(TAG, "Max retries exceeded or non-retryable error", exception)
                    return BatchResult(
                        processedItems = emptyList(),
                        failedItems = emptyList(),
                        processingTime = 0L,
                        memoryPeak = 0L
                    )
                }

                // Force garbage collection for memory-related errors
                if (category == ErrorCategory.MEMORY_ERROR) {
                    memoryManager.requestGarbageCollection()
                }

                // Exponential backoff with jitter
                val delayMs = calculateBackoffDelay(baseDelayMs, attempt)

                // With baseDelayMs 2000, the waits after attempts 0, 1 and 2 are about 2000, 4000
                // and 8000 ms, each plus up to 10% jitter.
                delay(delayMs)
            }
        }

        // Reached only when maxRetries is negative.
        return BatchResult(
            processedItems = emptyList(),
            failedItems = emptyList(),
            processingTime = 0L,
            memoryPeak = 0L
        )
    }

    /**
     * Produces one BatchResult per item for memory and unknown errors, and one per group for the
     * other categories. Groups are handled in the order their category first appears in
     * failedItems.
     */
    override suspend fun isolateAndRetryFailedItems(
        failedItems: List<Pair<MediaItem, Exception>>,
        processor: suspend (List<MediaItem>) -> BatchResult
    ): List<BatchResult> {
        if (failedItems.isEmpty()) return emptyList()

        val results = mutableListOf<BatchResult>()
        
        // Group failed items by error category
        val groupedItems = failedItems.groupBy { (_, exception) ->
            categorizeError(exception)
        }
        
        for ((category, items) in groupedItems) {
            val mediaItems = items.map { it.first }
            
            when (category) {
                ErrorCategory.MEMORY_ERROR -> {
                    val result = retryMemoryErrorItems(mediaItems, processor)
                    results.addAll(result)
                }
                
                // IO and network items form separate groups because grouping is by exact category,
                // so each gets its own backoff run. With maxRetries 3 and shouldRetry's attempt <
                // 3, a group gets up to four tries.
                ErrorCategory.IO_ERROR, ErrorCategory.NETWORK_ERROR -> {
                    val result = retryGroupWithBackoff(
                        mediaItems = mediaItems,
                        processor = processor,
                        maxRetries = 3,
                        baseDelayMs = 2000L
                    )
                    results.add(result)
                }
                
                // At most two tries: maxRetries 1 and shouldRetry both stop after attempt 1.
                ErrorCategory.PROCESSING_ERROR -> {
                    val result = retryGroupWithBackoff(
                        mediaItems = mediaItems,
                        processor = processor,
                        maxRetries = 1,
                        baseDelayMs = 1000L
                    )
                    results.add(result)
                }
                
                ErrorCategory.UNKNOWN_ERROR -> {
                    val result = retryIndividually(mediaItems, processor)
                    results.addAll(result)
                }
            }
        }
        
        return results
    }

    override fun categorizeError(exception: Exception): ErrorCategory {
        // A null message matches no text check. Checks are case-sensitive
        // and the first match wins, so a message with both "Connection" and "No space left" counts
        // as IO.
        val message = exception.message ?: ""
        
        return when {
            // Only the cause is checked for OutOfMemoryError, since the parameter itself is an
            // Exception and cannot be an Error.
            exception.cause is OutOfMemoryError ||
            message.contains("OutOfMemory") -> ErrorCategory.MEMORY_ERROR

            message.contains("ENOENT") ||
            message.contains("Permission denied") ||
            message.contains("No space left") -> ErrorCategory.IO_ERROR
            
            message.contains("Network") ||
            message.contains("Connection") -> ErrorCategory.NETWORK_ERROR
            
            message.contains("decode") ||
            message.contains("format") -> ErrorCategory.PROCESSING_ERROR
            
            else -> ErrorCategory.UNKNOWN_ERROR
        }
    }

    /**
     * Reports a final failure per item. lastError is cleared at the start of each try and set when
     * that try throws. After the call it is non-null only if the last try failed, and every item
     * is then paired with that exception.
     */
    private suspend fun retryGroupWithBackoff(
        mediaItems: List<MediaItem>,
        processor: suspend (List<MediaItem>) -> BatchResult,
        maxRetries: Int,
        baseDelayMs: Long
    ): BatchResult {
        var lastError: Exception? = null
        val result = retryWithBackoff(
            operation = {
                lastError = null
                try {
                    processor(mediaItems)
                } catch (exception: Exception) {
                    lastError = exception
                    throw exception
                }
            },
            maxRetries = maxRetries,
            baseDelayMs = baseDelayMs
        )
        val error = lastError ?: return result
        return BatchResult(
            processedItems = emptyList(),
            failedItems = mediaItems.map { it to error },
            processingTime = 0L,
            memoryPeak = 0L
        )
    }

    /**
     * Requests one garbage collection up front, then calls processor once per item with no
     * backoff. A failing item becomes its own failed result and does not stop the rest.
     */
    private suspend fun retryMemoryErrorItems(
        items: List<MediaItem>,
        processor: suspend (List<MediaItem>) -> BatchResult
    ): List<BatchResult> {
        // Force garbage collection before retry
        memoryManager.requestGarbageCollection()
        
        // Process items one by one
        return items.map { item ->
            try {
                processor(listOf(item))
            } catch (exception: Exception) {
                Log.e(TAG, "Individual retry failed for ${item.uri}", exception)
                BatchResult(
                    processedItems = emptyList(),
                    failedItems = listOf(item to exception),
                    processingTime = 0L,
                    memoryPeak = 0L
                )
            }
        }
    }

    /**
     * Same per-item isolation as retryMemoryErrorItems, but without the garbage collection
     * request.
     */
    private suspend fun retryIndividually(
        items: List<MediaItem>,
        processor: suspend (List<MediaItem>) -> BatchResult
    ): List<BatchResult> {
        return items.map { item ->
            try {
                processor(listOf(item))
            } catch (exception: Exception) {
                Log.e(TAG, "Individual retry failed for ${item.uri}", exception)
                BatchResult(
                    processedItems = emptyList(),
                    failedItems = listOf(item to exception),
                    processingTime = 0L,
                    memoryPeak = 0L
                )
            }
        }
    }

    /**
     * Example: base 2000 at attempt 4 gives 2000 * 16 = 32000, which is capped to 30000, and
     * jitter then adds at most 2999 ms.
     */
    private fun calculateBackoffDelay(baseDelayMs: Long, attempt: Int): Long {
        // Exponential backoff capped at MAX_BACKOFF_DELAY, plus up to 10% jitter
        val exponentialDelay = minOf(baseDelayMs * 2.0.pow(attempt).toLong(), MAX_BACKOFF_DELAY)
        // Jitter is drawn from [0, 10%) of the capped delay, so retries started at the same moment
        // do not all fire together.
        val jitter = (Math.random() * 0.1 * exponentialDelay).toLong()
        return exponentialDelay + jitter
    }
}
