package com.lorvera.solnodor.data.migration.impl

import com.lorvera.solnodor.data.migration.MigrationStatus

/**
 * 迁移报告摘要信息
 */
data class MigrationReportSummary(
    val status: MigrationStatus,
    val startTime: Long,
    val endTime: Long,
    val duration: Long,
    val totalRecords: Long,
    val successfulRecords: Long,
    val failedRecords: Long,
    val skippedRecords: Long,
    val errorCount: Int,
    val warningCount: Int,
    val tablesProcessed: List<String>
)
