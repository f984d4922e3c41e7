package com.lorvera.solnodor.data.migration.startup

import com.lorvera.solnodor.data.migration.MigrationStatus

/**
 * State snapshot from the manager; the coordinator branches only on isCompleted and
 * needsMigration.
 */
data class MigrationStatusInfo(
    val isCompleted: Boolean,
    val currentStatus: MigrationStatus,
    val isRunning: Boolean,
    val hasObjectBoxDatabase: Boolean,
    val isFreshInstall: Boolean,
    val needsMigration: Boolean
)
