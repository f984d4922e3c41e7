/*
 * Holds the mutable fields of a migration report: start and end times, status, per-table stats
 * keyed by name, error and warning lists, and validation results.
 */
package com.lorvera.solnodor.data.migration.impl

import com.lorvera.solnodor.data.migration.MigrationError
import com.lorvera.solnodor.data.migration.MigrationStatus
import com.lorvera.solnodor.data.migration.TableMigrationStats
import com.lorvera.solnodor.data.migration.ValidationResult

private data class MutableMigrationReport(
    var startTime: Long,
    var endTime: Long,
    var status: MigrationStatus,
    val tableStats: MutableMap<String, TableMigrationStats>,
    val errors: MutableList<MigrationError>,
    val warnings: MutableList<String>,
    var validationResults: ValidationResult
)
