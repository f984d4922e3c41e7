package com.lorvera.solnodor.data.repository.performance

/**
 * Checkpoint for resumable import operations.
 */
data class ImportCheckpoint(
    val checkpointId: String,
    val timestamp: Long,
    val completedCount: Int,
    val batchNumber: Int,
    val memoryUsage: Long
)
