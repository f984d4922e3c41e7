/*
 * Runs the startup migration check at most once per reset, blocking the caller, and caches the
 * outcome. The checks run in a fixed order: the manager's status info, then a separate
 * fresh-install query, then status info's needsMigration flag. Only the needsMigration branch
 * waits on the manager and measures elapsed time. Every path, including a caught exception, sets
 * the completed flag and stores a result. resetMigrationState clears both, so the next call
 * queries the manager again.
 */
package com.lorvera.solnodor.data.migration.startup

import android.content.Context
import android.util.Log
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.runBlocking

class MigrationStartupCoordinator(
    private val migrationStartupManager: MigrationStartupManager,
    @ApplicationContext private val context: Context
) {
    
    private var migrationResult: MigrationStartupResult? = null

    /**
     * Set on failure as well as success, so a failed attempt is not retried until
     * resetMigrationState is called.
     */
    private var migrationCompleted = false

    val isMigrationExecuted: Boolean
        get() = migrationCompleted

    fun getMigrationResult(): MigrationStartupResult? = migrationResult

    fun executeMigrationBeforeBusinessLogic(): MigrationStartupResult {
        if (migrationCompleted) {
            // The cached result is returned as is, so a stored Failed is repeated on every later
            // call.
            return migrationResult ?: MigrationStartupResult.Success("Migration already completed")
        }
        
        // runBlocking holds the calling thread until the whole block finishes, so callers always
        // receive a final result.
        return runBlocking {
            try {
                val startTime = System.currentTimeMillis()
                val statusInfo = migrationStartupManager.getMigrationStatusInfo()
                
                if (statusInfo.isCompleted) {
                    val result = MigrationStartupResult.Success("Migration already completed")
                    migrationCompleted = true
                    migrationResult = result
                    return@runBlocking result
                }
                
                // Checked only after isCompleted; this uses the manager's own query, not the
                // isFreshInstall field of statusInfo.
                if (migrationStartupManager.isFreshInstall()) {
                    val result = MigrationStartupResult.Success("Fresh install, no migration needed")
                    migrationCompleted = true
                    migrationResult = result
                    return@runBlocking result
                }
                
                if (statusInfo.needsMigration) {
                    val migrationSuccess = migrationStartupManager.checkAndWaitForMigrationIfNeeded()
                    val endTime = System.currentTimeMillis()
                    // Measured from before the status lookup: start 1000 and end 1450 give 450ms.
                    val durationMs = endTime - startTime
                    
                    migrationCompleted = true
                    val result = if (migrationSuccess) {
                        MigrationStartupResult.Success("Migration completed in ${durationMs}ms")
                    } else {
                        Log.e("MigrationCoordinator", "Migration failed after ${durationMs}ms")
                        MigrationStartupResult.Failed("Migration failed", durationMs)
                    }
                    migrationResult = result
                    return@runBlocking result
                } else {
                    val result = MigrationStartupResult.Success("No migration needed")
                    migrationCompleted = true
                    migrationResult = result
                    return@runBlocking result
                }
                
            } catch (e: Exception) {
                Log.e("MigrationCoordinator", "Migration coordination failed", e)
                migrationCompleted = true
                // Elapsed time is not computed on this path, so 0 is reported.
                val result = MigrationStartupResult.Failed("Migration coordination failed: ${e.message}", 0)
                migrationResult = result
                return@runBlocking result
            }
        }
    }

    fun resetMigrationState() {
        migrationCompleted = false
        migrationResult = null
    }
}
