/*
 * Declares lifecycle, progress and error reporting for an import; observers read the current
 * progress from progressFlow and receive errors as events from errorFlow.
 */
package com.lorvera.solnodor.data.repository.performance

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface ProgressReporter {
    fun startImport(totalItems: Int, estimatedTotalSize: Long = 0L)
    fun updateProgress(itemIndex: Int, currentItem: MediaItem? = null)
    fun reportError(error: ImportError, item: MediaItem? = null)
    fun completeImport(stats: ImportStats)
    fun pauseImport()
    fun resumeImport()
    fun cancelImport()
    val progressFlow: StateFlow<ImportProgress>
    val errorFlow: SharedFlow<ImportError>
}
