/*
 * Migration progress: completion flag, last attempt time, and which tables completed or failed.
 */
package com.lorvera.solnodor.data.migration

import java.time.Instant

data class MigrationState(
    val isCompleted: Boolean,
    val lastAttemptTime: Instant,
    val completedTables: Set<String>,
    val failedTables: Set<String>
)
