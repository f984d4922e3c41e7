/*
 * Outcome of one migration run: status, message, start and end times, record counts, and the
 * collected errors.
 */
package com.lorvera.solnodor.data.migration

import java.time.Instant

data class MigrationResult(
    val status: MigrationStatus,
    val message: String,
    val startTime: Instant,
    val completedTime: Instant,
    val totalRecords: Long,
    val migratedRecords: Long,
    val errors: List<MigrationError>
)
