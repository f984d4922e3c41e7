/*
 * Holds one import run's item counts, processing time, memory usage and per-batch metrics; it
 * computes nothing itself.
 */
package com.lorvera.solnodor.data.repository.performance

data class ImportAnalytics(
    val importId: String,
    val totalItems: Int,
    val successfulItems: Int,
    val failedItems: Int,
    val totalProcessingTime: Long,
    val averageMemoryUsage: Long,
    val peakMemoryUsage: Long,
    val batchMetrics: List<BatchMetrics>
)
