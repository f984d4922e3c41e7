package com.lorvera.solnodor.data.repository.performance

/**
 * Result information for a completed import operation.
 */
data class ImportResult(
    val importId: String,
    val successfulItems: List<Long>,
    val failedItems: List<LegacyImportError>,
    val totalProcessingTime: Long,
    val analytics: ImportAnalytics
)
