/*
 * Tracks one import at a time, publishing an ImportProgress value through a StateFlow and errors
 * through a SharedFlow. startImport seeds the state and starts a 500 ms ticker on a
 * main-dispatcher scope. updateProgress throttles calls, derives items per second from a sliding
 * window of recent (time, count) samples and turns that speed into a remaining-time estimate. The
 * pause, resume, cancel, complete and error calls change only the status and start or stop the
 * ticker. The window lists and lastUpdateTime carry over between calls, so startImport or reset
 * clears them before a new run.
 */
package com.lorvera.solnodor.data.repository.performance

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Reports import progress with real-time status updates.
 */
class ImportProgressReporter(
    private val deviceAdapter: DeviceAdapter
) : ProgressReporter {

    companion object {
        private const val TAG = "ImportProgressReporter"
        private const val PROGRESS_UPDATE_INTERVAL = 500L // Update UI every 500ms
        private const val SPEED_CALCULATION_WINDOW = 10 // Use last 10 completions for speed calculation
    }

    private val _progressFlow = MutableStateFlow(ImportProgress())
    override val progressFlow: StateFlow<ImportProgress> = _progressFlow.asStateFlow()

    private val _errorFlow = MutableSharedFlow<ImportError>()
    override val errorFlow: SharedFlow<ImportError> = _errorFlow.asSharedFlow()

    /**
     * SupervisorJob keeps one failing launched coroutine from cancelling the ticker or later error
     * emissions, and Dispatchers.Main runs every launched block on the main thread.
     */
    private val progressScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Moved only by accepted updates, startImport and reset, so calls dropped by the throttle do
     * not push the next allowed update further away.
     */
    private var lastUpdateTime = 0L
    /**
     * Paired with recentCompletedCounts by index: both lists are appended and trimmed together, so
     * entry i in each describes the same sample.
     */
    private val recentCompletionTimes = mutableListOf<Long>()
    private val recentCompletedCounts = mutableListOf<Int>()
    private var progressUpdateJob: Job? = null

    override fun startImport(totalItems: Int, estimatedDurationMs: Long) {
        val startTime = System.currentTimeMillis()
        // Setting this to the start time means an updateProgress call within the first 500 ms is
        // dropped unless it already reports every item.
        lastUpdateTime = startTime
        recentCompletionTimes.clear()
        recentCompletedCounts.clear()

        val initialProgress = ImportProgress(
            totalItems = totalItems,
            completedItems = 0,
            status = ImportStatus.STARTING,
            estimatedTimeRemaining = estimatedDurationMs,
            startTime = startTime
        )

        _progressFlow.value = initialProgress
        startProgressUpdates()

        // Transition to IN_PROGRESS after a brief initialization period
        progressScope.launch {
            delay(100) // Brief initialization period
            // Checking for STARTING keeps a pause, cancel or error made within the first 100 ms
            // from being overwritten with IN_PROGRESS.
            if (_progressFlow.value.status == ImportStatus.STARTING) {
                updateStatus(ImportStatus.IN_PROGRESS)
            }
        }
    }

    override fun updateProgress(completedItems: Int, currentItem: MediaItem?) {
        val currentTime = System.currentTimeMillis()
        val currentProgress = _progressFlow.value

        // Throttle updates to prevent UI flooding
        if (currentTime - lastUpdateTime < PROGRESS_UPDATE_INTERVAL && completedItems < currentProgress.totalItems) {
            return
        }

        // Calculate processing speed
        val processingSpeed = calculateProcessingSpeed(completedItems, currentTime, currentProgress.startTime)
        
        // Calculate estimated time remaining
        val estimatedTimeRemaining = calculateEstimatedTimeRemaining(
            completedItems, 
            currentProgress.totalItems, 
            processingSpeed
        )

        // Update recent completion times for speed calculation
        if (completedItems > currentProgress.completedItems) {
            recentCompletionTimes.add(currentTime)
            recentCompletedCounts.add(completedItems)
            if (recentCompletionTimes.size > SPEED_CALCULATION_WINDOW) {
                recentCompletionTimes.removeAt(0)
                recentCompletedCounts.removeAt(0)
            }
        }

        val updatedProgress = currentProgress.copy(
            completedItems = completedItems,
            currentItem = currentItem,
            estimatedTimeRemaining = estimatedTimeRemaining,
            processingSpeed = processingSpeed,
            lastUpdateTime = currentTime
        )

        _progressFlow.value = updatedProgress
        lastUpdateTime = currentTime
    }

    override fun pauseImport() {
        stopProgressUpdates()
        updateStatus(ImportStatus.PAUSED)
    }

    override fun resumeImport() {
        updateStatus(ImportStatus.IN_PROGRESS)
        startProgressUpdates()
    }

    override fun cancelImport() {
        stopProgressUpdates()
        updateStatus(ImportStatus.CANCELLED)
    }

    override fun completeImport(finalStats: ImportStats) {
        stopProgressUpdates()

        val currentProgress = _progressFlow.value
        // The completed count comes from finalStats rather than the last reported count, while
        // totalItems stays as given to startImport.
        val completedProgress = currentProgress.copy(
            status = ImportStatus.COMPLETED,
            completedItems = finalStats.totalItems,
            currentItem = null,
            estimatedTimeRemaining = 0L
        )

        _progressFlow.value = completedProgress
    }

    override fun reportError(error: ImportError, item: MediaItem?) {
        // Attach the item to the error if it has none, then emit without blocking the caller
        val tempItem = if (item != null && (error.item == null)) error.copy(item = item) else error
        progressScope.launch {
            _errorFlow.emit(tempItem)
        }

        // If error is not recoverable, update status
        if (!error.isRecoverable) {
            updateStatus(ImportStatus.ERROR)
        }
    }

    /**
     * Gets the current progress state.
     */
    fun getCurrentProgress(): ImportProgress = _progressFlow.value

    /**
     * Gets progress summary as a formatted string.
     */
    fun getProgressSummary(): String {
        val progress = _progressFlow.value
        // As an expression, this when must cover every ImportStatus, so a new status needs a
        // branch here.
        return when (progress.status) {
            ImportStatus.IDLE -> "Ready to import"
            ImportStatus.STARTING -> "Starting import..."
            ImportStatus.IN_PROGRESS -> {
                "${String.format("%.1f", progress.progressPercentage)}% complete " +
                "(${String.format("%.1f", progress.processingSpeed)} items/sec, " +
                "${formatDuration(progress.estimatedTimeRemaining)} remaining)"
            }
            ImportStatus.PAUSED -> "Import paused at ${String.format("%.1f", progress.progressPercentage)}%"
            ImportStatus.COMPLETED -> "Import completed: ${progress.completedItems} items"
            ImportStatus.CANCELLED -> "Import cancelled"
            ImportStatus.ERROR -> "Import failed"
        }
    }

    /**
     * Calculates current processing speed based on recent completions.
     */
    private fun calculateProcessingSpeed(completedItems: Int, currentTime: Long, startTime: Long): Double {
        // Zero completed items or a zero start time yields 0.0, which in turn makes the
        // remaining-time estimate 0.
        if (completedItems == 0 || startTime == 0L) return 0.0

        val totalElapsedTime = (currentTime - startTime) / 1000.0 // seconds
        if (totalElapsedTime <= 0) return 0.0

        // Use recent completion times for more accurate speed measurement
        if (recentCompletionTimes.size >= 2) {
            val timeSpan = (recentCompletionTimes.last() - recentCompletionTimes.first()) / 1000.0 // seconds
            if (timeSpan > 0) {
                // Counts items completed between the first and last recorded timestamps. For
                // example, 40 items over 2.0 s give 40 / 2.0 = 20.0 per second.
                return (recentCompletedCounts.last() - recentCompletedCounts.first()) / timeSpan
            }
        }

        // Fallback to overall average speed
        return completedItems / totalElapsedTime
    }

    /**
     * Calculates estimated time remaining based on current speed.
     */
    private fun calculateEstimatedTimeRemaining(
        completedItems: Int, 
        totalItems: Int, 
        processingSpeed: Double
    ): Long {
        // A zero speed or a finished count returns 0 rather than dividing by zero.
        if (processingSpeed <= 0 || completedItems >= totalItems) return 0L

        val remainingItems = totalItems - completedItems
        val estimatedSeconds = remainingItems / processingSpeed
        
        // For example, 100 total, 40 done and 20.0 items per second give 60 / 20.0 = 3.0 s,
        // returned as 3000 ms.
        return (estimatedSeconds * 1000).toLong() // Convert to milliseconds
    }

    /**
     * Updates the import status.
     */
    private fun updateStatus(status: ImportStatus) {
        val currentProgress = _progressFlow.value
        _progressFlow.value = currentProgress.copy(status = status)
    }

    /**
     * Starts periodic progress updates for UI responsiveness.
     */
    private fun startProgressUpdates() {
        // Cancelling the previous job first keeps repeated resume or start calls from running two
        // ticker loops.
        progressUpdateJob?.cancel()
        progressUpdateJob = progressScope.launch {
            while (isActive) {
                delay(PROGRESS_UPDATE_INTERVAL)
                
                val currentProgress = _progressFlow.value
                if (currentProgress.isInProgress) {
                    // Force a progress update to keep UI responsive
                    _progressFlow.value = currentProgress.copy(
                        lastUpdateTime = System.currentTimeMillis()
                    )
                }
            }
        }
    }

    /**
     * Stops progress updates.
     */
    private fun stopProgressUpdates() {
        progressUpdateJob?.cancel()
        progressUpdateJob = null
    }

    /**
     * Formats duration in milliseconds to human-readable string.
     */
    private fun formatDuration(durationMs: Long): String {
        // Zero or negative durations both show as "0s".
        if (durationMs <= 0) return "0s"

        val seconds = durationMs / 1000
        val minutes = seconds / 60
        val hours = minutes / 60

        // Seconds are dropped once hours appear: 3,725,000 ms is 3725 s, 62 min and 1 h, shown as
        // "1h 2m".
        return when {
            hours > 0 -> "${hours}h ${minutes % 60}m"
            minutes > 0 -> "${minutes}m ${seconds % 60}s"
            else -> "${seconds}s"
        }
    }

    /**
     * Resets the progress reporter to initial state.
     */
    fun reset() {
        // The ticker is stopped before the state is replaced, so it cannot re-emit the old run's
        // progress afterwards.
        stopProgressUpdates()
        recentCompletionTimes.clear()
        recentCompletedCounts.clear()
        lastUpdateTime = 0L
        _progressFlow.value = ImportProgress()
    }
}
