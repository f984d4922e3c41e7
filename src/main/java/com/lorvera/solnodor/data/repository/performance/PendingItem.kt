/*
 * A queued media item with its location, size, video flag and processing priority.
 */
package com.lorvera.solnodor.data.repository.performance

data class PendingItem(
    val itemId: Long,
    val uri: String,
    val path: String,
    val isVideo: Boolean,
    val size: Long,
    val priority: ProcessingPriorityState
)
