/*
 * Summary figures for an import run, with the success rate derived from the item counts.
 */
package com.lorvera.solnodor.data.repository.performance

/**
 * 導入統計資訊
 */
data class ImportStats(
    val totalItems: Int,
    val successfulItems: Int,
    val failedItems: Int,
    val totalDuration: Long,
    val averageProcessingTime: Long,
    val memoryPeakUsage: Long,
    val errors: List<ImportError> = emptyList()
) {
    /**
     * 45 successful of 60 gives 75f; a total of zero gives 0f.
     */
    val successRate: Float get() = if (totalItems > 0) (successfulItems.toFloat() / totalItems) * 100f else 0f
}
