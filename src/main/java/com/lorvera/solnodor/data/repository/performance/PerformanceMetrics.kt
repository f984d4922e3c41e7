/*
 * Bundles average processing times with memory, cache-hit, error and device performance figures.
 */
package com.lorvera.solnodor.data.repository.performance

data class PerformanceMetrics(
    val averageItemProcessingTime: Long,
    val averageBatchProcessingTime: Long,
    val memoryEfficiency: Float,
    val cacheHitRate: Float,
    val errorRate: Float,
    val devicePerformanceScore: Float
)
