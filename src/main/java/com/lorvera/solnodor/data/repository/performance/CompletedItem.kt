/*
 * Record of one finished item: its id, URI, completion time and processing duration.
 */
package com.lorvera.solnodor.data.repository.performance

data class CompletedItem(
    val itemId: Long,
    val uri: String,
    val completedTime: Long,
    val processingTime: Long
)
