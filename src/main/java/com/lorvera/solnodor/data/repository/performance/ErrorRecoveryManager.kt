package com.lorvera.solnodor.data.repository.performance

/**
 * Error recovery mechanisms for batch operations
 * Provides retry logic, error categorization, and failed item handling
 */
interface ErrorRecoveryManager {

    /**
     * Retry failed operations with backoff
     *
     * @param operation The failed operation to retry
     * @param maxRetries Maximum number of retry attempts
     * @param initialDelayMillis Initial delay before first retry
     * @return BatchResult with retry outcome
     */
    suspend fun retryWithBackoff(
        operation: suspend () -> BatchResult,
        maxRetries: Int = 3,
        initialDelayMillis: Long = 1000L
    ): BatchResult
    
    /**
     * Isolate and retry individual failed items
     *
     * @param failedItems List of items that failed processing
     * @param processor Function to process individual items
     * @return List of BatchResult for each retry attempt
     */
    suspend fun isolateAndRetryFailedItems(
        failedItems: List<Pair<MediaItem, Exception>>,
        processor: suspend (List<MediaItem>) -> BatchResult
    ): List<BatchResult>
    
    /**
     * Categorize errors for appropriate handling strategy
     *
     * @param exception The exception that occurred
     * @return ErrorCategory for handling strategy
     */
    fun categorizeError(exception: Exception): ErrorCategory
    
    /**
     * Determine if an error is retryable
     *
     * @param exception The exception to evaluate
     * @param attemptCount Current attempt number
     * @return true if the error should be retried
     */
    fun shouldRetry(
        exception: Exception,
        attemptCount: Int
    ): Boolean
}
