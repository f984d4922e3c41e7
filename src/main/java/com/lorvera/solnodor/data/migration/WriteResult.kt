package com.lorvera.solnodor.data.migration

/**
 * Result of a write operation
 */
data class WriteResult(
    val success: Boolean,
    val recordsWritten: Long,
    val recordsSkipped: Long,
    val errors: List<MigrationError>
)
