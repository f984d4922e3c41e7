/*
 * Progress snapshot of a batched import: item and batch counters, the nullable current item,
 * remaining-time estimate, memory figures and errors.
 */
package com.lorvera.solnodor.data.repository.performance

data class LegacyImportProgress(
    val totalItems: Int,
    val processedItems: Int,
    val currentBatch: Int,
    val totalBatches: Int,
    val currentItem: String?,
    val estimatedTimeRemaining: Long,
    val memoryUsage: MemoryStats,
    val errors: List<LegacyImportError>
)
