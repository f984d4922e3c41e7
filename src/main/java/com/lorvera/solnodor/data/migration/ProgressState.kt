package com.lorvera.solnodor.data.migration

/**
 * Progress state for monitoring migration progress
 */
data class ProgressState(
    val percentage: Float,
    val completedItems: Long,
    val totalItems: Long,
    val currentOperation: String,
    val status: MigrationStatus
)
