package com.lorvera.solnodor.data.migration

import java.time.Instant

/**
 * Migration statistics for individual tables
 */
data class TableMigrationStats(
    val tableName: String,
    val totalRecords: Long,
    val successfulRecords: Long,
    val failedRecords: Long,
    val skippedRecords: Long,
    val startTime: Instant,
    val endTime: Instant?
)
