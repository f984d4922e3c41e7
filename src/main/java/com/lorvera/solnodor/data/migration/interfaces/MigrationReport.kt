package com.lorvera.solnodor.data.migration.interfaces

import com.lorvera.solnodor.data.migration.MigrationError
import com.lorvera.solnodor.data.migration.MigrationStatus
import com.lorvera.solnodor.data.migration.TableMigrationStats
import com.lorvera.solnodor.data.migration.ValidationResult

/**
 * 迁移报告
 */
data class MigrationReport(
    val startTime: Long,
    val endTime: Long,
    val status: MigrationStatus,
    val tableStats: Map<String, TableMigrationStats>,
    val errors: List<MigrationError>,
    val warnings: List<String>,
    val validationResults: ValidationResult
)
