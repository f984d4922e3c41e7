package com.lorvera.solnodor.data.migration.startup

import android.content.Context
import android.util.Log
import com.lorvera.solnodor.data.local.dao.BabyDao
import com.lorvera.solnodor.data.local.dao.RecordDao
import com.lorvera.solnodor.data.migration.MigrationResult
import com.lorvera.solnodor.data.migration.MigrationStatus
import com.lorvera.solnodor.data.migration.executor.MigrationCallback
import com.lorvera.solnodor.data.migration.executor.MigrationExecutor
import com.lorvera.solnodor.data.migration.interfaces.MigrationService
import com.lorvera.solnodor.data.repository.BabyRepository
import com.lorvera.solnodor.data.repository.RecordRepository
import com.lorvera.solnodor.data.repository.UserSessionManager
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Manager for handling automatic migration on app startup
 * This runs in the background without showing any UI notifications to users
 */
class MigrationStartupManager(
    private val migrationService: MigrationService,
    private val migrationExecutor: MigrationExecutor,
    private val recordDao: RecordDao,
    private val babyDao: BabyDao,
    private val userSessionManager: UserSessionManager,
    private val recordRepository: RecordRepository,
    private val babyRepository: BabyRepository,
    @param:ApplicationContext private val context: Context
) {

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others in this scope. IO
     * fits the file checks and DAO calls done here.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * The prefs file sits in shared_prefs beside filesDir, so the path is built from the parent of
     * filesDir.
     */
    private fun hasLegacyPrefs(): Boolean =
        File(context.filesDir.parent, "shared_prefs/solnodor.xml").exists()

    /**
     * Start the migration check and execution process
     */
    fun start() {
        scope.launch {
            checkAndRunMigration()
        }
    }
    
    /**
     * Check migration status in the background and run it if needed
     */
    fun checkAndRunMigration() {
        // This launches its own coroutine and returns at once, so callers, start() included, never
        // wait for the check or the migration.
        scope.launch {
            try {
                // Check if migration is already completed
                if (migrationService.isMigrationCompleted()) {
                    return@launch
                }

                // Check if migration is currently running
                if (migrationExecutor.isMigrationRunning()) {
                    return@launch
                }

                // Get current migration status
                when (migrationService.getMigrationStatus()) {
                    // Only NOT_STARTED and CANCELLED start a run; FAILED and IN_PROGRESS are left
                    // as they are.
                    MigrationStatus.NOT_STARTED -> {
                        // Start automatic migration
                        startAutomaticMigration()
                    }
                    MigrationStatus.FAILED -> {
                        // Failed migrations are not retried automatically
                        Log.w("MigrationStartup", "Previous migration failed, not retrying automatically")
                    }
                    MigrationStatus.IN_PROGRESS -> {
                        // Migration is in progress but we're not running it
                        Log.i("MigrationStartup", "Migration is in progress, monitoring")
                    }
                    MigrationStatus.COMPLETED -> {
                        // This shouldn't happen as we already checked
                        Log.i("MigrationStartup", "Migration is completed")
                    }
                    MigrationStatus.CANCELLED -> {
                        // Allow retry of cancelled migration
                        startAutomaticMigration()
                    }
                }
            } catch (e: Exception) {
                // Any failure in the check is only logged, so startup never sees an exception from
                // here.
                Log.e("MigrationStartup", "Error checking migration status on startup", e)
            }
        }
    }
    
    /**
     * Start automatic migration in background
     */
    private fun startAutomaticMigration() {
        // 45 * 60 * 1000L = 2,700,000 ms before the executor reports a timeout; the timeout
        // callback below takes no action.
        migrationExecutor.startMigration(
            timeoutMillis = 45 * 60 * 1000L, // 45 minutes for automatic migration
            callback = object : MigrationCallback {
                override fun onMigrationStarted() {
                }

                override fun onMigrationCompleted(result: MigrationResult) {
                    Objects.toString(result.status)

                    when (result.status) {
                        MigrationStatus.COMPLETED -> {
                            result.migratedRecords

                            result.totalRecords

                            // Reload the user session after migration
                            userSessionManager.reloadSession()

                            // Immediately sync data to server after migration
                            scope.launch {
                                try {
                                    // First, ensure all migrated babies get server IDs
                                    babyRepository.autoSyncMissingBabies()

                                    // Sync all babies from server to get any existing data
                                    babyRepository.syncBabies(caller = "PostMigration")
                                    
                                    // Get all babies (including newly migrated ones with server IDs)
                                    val babies = babyDao.getAllList()
                                    babies.size

                                    // Babies still without a server ID (serverId <= 0) get no
                                    // record sync. An exception for one baby ends the loop, so
                                    // later babies are skipped until the next sync.
                                    babies.forEach { baby ->
                                        if (baby.serverId > 0) {
                                            baby.id

                                            // First sync any existing records from server for this baby
                                            recordRepository.syncRecords(baby.id, onProgress = {
                                            })

                                            // Then trigger up-sync so local migrated data gets to server
                                            recordRepository.syncUp(baby.id, onProgress = {
                                            })
                                        }
                                    }
                                } catch (e: Exception) {
                                    Log.e("MigrationStartup", "Post-migration sync failed", e)
                                }
                            }
                        }
                        MigrationStatus.FAILED -> {
                            // Migration failed; no automatic retry here
                            result.message

                            result.errors.size
                        }
                        else -> {
                            // Unexpected status
                            result.status
                        }
                    }
                }

                // Errors are only logged; there is no retry and no status change here.
                override fun onMigrationError(error: Exception) {
                    // Errors are only logged
                    Log.e("MigrationStartup", "Automatic migration error", error)
                }

                override fun onMigrationTimeout() {
                }

                override fun onMigrationCancelled() {
                    // Don't show cancelled message for automatic migration
                }
            }
        )
    }
    
    /**
     * Run the migration synchronously if ObjectBox data still needs migrating.
     * Returns true when no migration is needed or it completed.
     */
    suspend fun checkAndWaitForMigrationIfNeeded(): Boolean {
        // Returns true when nothing needs migrating or the run completed; returns false for any
        // other status or an exception.
        return try {
            // Check if migration is already completed
            if (migrationService.isMigrationCompleted()) {
                return true
            }

            // Check if we have any ObjectBox data to migrate
            val hasObjectBox = hasObjectBoxDatabase()
            // Having no data.mdb counts as nothing to migrate even when the completed flag is
            // unset; legacy prefs are not checked here.
            if (!hasObjectBox) {
                return true
            }

            // If migration is needed, run it synchronously
            val result = migrationService.startMigration()

            when (result.status) {
                // The session is reloaded only after a completed run, so it reflects the migrated
                // data.
                MigrationStatus.COMPLETED -> {

                    // Reload the user session after migration
                    userSessionManager.reloadSession()

                    true
                }
                else -> {
                    Objects.toString(result.status)
                    false
                }
            }
        } catch (e: Exception) {
            Log.e("MigrationStartup", "Error in synchronous migration check", e)
            false
        }
    }
    
    /**
     * Get migration status information
     */
    suspend fun getMigrationStatusInfo(): MigrationStatusInfo {
        return try {
            val isCompleted = migrationService.isMigrationCompleted()
            val status = migrationService.getMigrationStatus()
            val isRunning = migrationExecutor.isMigrationRunning()
            val hasObjectBox = hasObjectBoxDatabase()
            val isFreshInstall = isFreshInstall()

            MigrationStatusInfo(
                isCompleted = isCompleted,
                currentStatus = status,
                isRunning = isRunning,
                hasObjectBoxDatabase = hasObjectBox,
                isFreshInstall = isFreshInstall,
                needsMigration = hasObjectBox && !isCompleted
            )
        } catch (e: Exception) {
            Log.e("MigrationStartup", "Error getting migration status info", e)
            // On error this reports a fresh install that needs no migration.
            MigrationStatusInfo(
                isCompleted = false,
                currentStatus = MigrationStatus.NOT_STARTED,
                isRunning = false,
                hasObjectBoxDatabase = false,
                isFreshInstall = true,
                needsMigration = false
            )
        }
    }
    
    /**
     * Check if we have ObjectBox database files that need migration
     */
    suspend fun hasObjectBoxDatabase(): Boolean {
        return try {
            // Check multiple possible locations for ObjectBox files
            val possiblePaths = listOf(
                File(context.filesDir, "objectbox"),
                File(context.filesDir, "objectbox/objectbox"),
                File(context.filesDir.parent, "objectbox"),
                File(context.filesDir.parent, "app_objectbox"),
                File(context.filesDir.parent, "databases/objectbox"),
                File(context.noBackupFilesDir, "objectbox")
            )

            var foundPath: File? = null
            for (path in possiblePaths) {
                // A plain file at one of these paths is skipped; only directories are searched.
                if (path.exists() && path.isDirectory) {
                    // Look for the ObjectBox data.mdb file
                    val files = path.listFiles()
                    // listFiles() returns null when the directory cannot be read, and that
                    // candidate is then treated as empty.
                    if (files != null) {
                        val hasDataFile = files.any { file ->
                            val fileName = file.name
                            // The match is case-insensitive, so DATA.MDB also counts.
                            fileName.equals("data.mdb", ignoreCase = true)
                        }
                        if (hasDataFile) {
                            foundPath = path
                            break
                        }
                    }
                }
            }

            if (foundPath != null) {
                foundPath.absolutePath
            }

            foundPath != null
        } catch (e: Exception) {
            Log.e("MigrationStartup", "Error checking ObjectBox database", e)
            false
        }
    }
    
    /**
     * Check if this is a fresh install (no previous data)
     */
    suspend fun isFreshInstall(): Boolean {
        return try {
            val hasObjectBox = hasObjectBoxDatabase()
            val hasPrefs = hasLegacyPrefs()
            val isMigrationCompleted = migrationService.isMigrationCompleted()

            // Fresh only when there are no ObjectBox files, no legacy prefs file and no completed
            // migration.
            val freshInstall = !hasObjectBox && !hasPrefs && !isMigrationCompleted

            freshInstall
        } catch (e: Exception) {
            Log.e("MigrationStartup", "Error checking fresh install", e)
            // Any failure reports a fresh install.
            true // Assume fresh install on error
        }
    }
    
}
