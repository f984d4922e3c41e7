/*
 * Records one media item failure: exception, category, attempt count, time and recovery flag.
 */
package com.lorvera.solnodor.data.repository.performance

data class RecoveryLogEntry(
    val mediaItem: MediaItem,
    val exception: Exception,
    val errorCategory: ErrorCategory,
    val attemptCount: Int,
    val timestamp: Long,
    val recovered: Boolean
)
