/*
 * Copies data from an ObjectBox store into Room in a single guarded run and reports the outcome as
 * a MigrationResult. startMigration checks the persisted completion flag and retry throttle,
 * validates the source, migrates session data, then migrates three tables in a fixed order through
 * migrateTable and the per-table helpers, and finally validates the target. Every error is
 * gathered into one list, and that list alone decides whether the run counts as COMPLETED.
 * currentStatus and currentMigrationJob are shared in memory with cancelMigration and
 * getMigrationStatus. Several collaborators are cast to their Impl classes, so those concrete
 * types must be the ones injected.
 */
package com.lorvera.solnodor.data.migration.impl

import android.util.Log
import com.lorvera.solnodor.data.migration.MigrationResult
import com.lorvera.solnodor.data.migration.MigrationStatus
import com.lorvera.solnodor.data.migration.TableMigrationStats
import com.lorvera.solnodor.data.migration.WriteResult
import com.lorvera.solnodor.data.migration.converter.DataConverter
import com.lorvera.solnodor.data.migration.interfaces.MigrationReporter
import com.lorvera.solnodor.data.migration.interfaces.MigrationService
import com.lorvera.solnodor.data.migration.interfaces.ObjectBoxReader
import com.lorvera.solnodor.data.migration.interfaces.ProgressTracker
import com.lorvera.solnodor.data.migration.interfaces.RoomWriter
import com.lorvera.solnodor.data.migration.interfaces.StateStorage
import com.lorvera.solnodor.data.repository.UserSessionManager
import java.time.Instant
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * Main migration service that orchestrates the entire ObjectBox to Room migration process.
 * This service coordinates between different components to perform the complete migration.
 */
class MigrationServiceImpl(
    private val objectBoxReader: ObjectBoxReader,
    private val roomWriter: RoomWriter,
    private val progressTracker: ProgressTracker,
    private val migrationReporter: MigrationReporter,
    private val stateStorage: StateStorage,
    private val sessionMigrator: SessionMigrator,
    private val userSessionManager: UserSessionManager
) : MigrationService {

    // Current migration job for managing coroutine lifecycle
    private var currentMigrationJob: Job? = null
    /**
     * Kept in memory only, so after a new instance is created it reads NOT_STARTED until a run
     * changes it, whatever the persisted state says.
     */
    private var currentStatus: MigrationStatus = MigrationStatus.NOT_STARTED

    companion object {
        private const val TAG = "MigrationService"
    }

    /**
     * Reads the persisted state on every call instead of caching it, so a reset through
     * resetMigrationState is seen at once.
     */
    override suspend fun isMigrationCompleted(): Boolean {
        return stateStorage.getMigrationState().isCompleted
    }

    /**
     * The body runs on the IO dispatcher, and every early exit uses return@withContext so the
     * result leaves the withContext block.
     */
    override suspend fun startMigration(): MigrationResult = withContext(Dispatchers.IO) {
        try {
            // Skip if already completed
            if (isMigrationCompleted()) {
                // Start and completion times are taken back to back and all counts are zero,
                // because no work is done on this path.
                val startTime = Instant.now()
                return@withContext MigrationResult(
                    status = MigrationStatus.COMPLETED,
                    message = "Migration already completed",
                    startTime = startTime,
                    completedTime = Instant.now(),
                    totalRecords = 0,
                    migratedRecords = 0,
                    errors = emptyList()
                )
            }

            // Check if enough time has passed since last attempt
            val stateStorageImpl = stateStorage as StateStorageImpl
            // The throttle path returns FAILED but leaves currentStatus untouched and writes no
            // report.
            if (!stateStorageImpl.shouldAttemptMigration()) {
                val startTime = Instant.now()
                return@withContext MigrationResult(
                    status = MigrationStatus.FAILED,
                    message = "Migration attempt too recent",
                    startTime = startTime,
                    completedTime = Instant.now(),
                    totalRecords = 0,
                    migratedRecords = 0,
                    errors = listOf(
                        com.lorvera.solnodor.data.migration.MigrationError.ResourceError(
                            com.lorvera.solnodor.data.migration.ResourceType.CPU,
                            "Migration attempt too recent"
                        )
                    )
                )
            }

            // Update status to IN_PROGRESS
            currentStatus = MigrationStatus.IN_PROGRESS
            // This is the Job of the withContext block, so cancelMigration cancels this run; the
            // loop below sees the cancellation at its isActive check or at the next suspending
            // call.
            currentMigrationJob = coroutineContext[Job]
            val startTime = Instant.now()
            migrationReporter.startReport()
            // The attempt time is stored before source validation, so a run that fails validation
            // still counts toward the retry throttle.
            stateStorageImpl.updateLastAttemptTime()

            // Validate ObjectBox database
            val objectBoxValidation = objectBoxReader.validateDatabaseIntegrity()
            (migrationReporter as MigrationReporterImpl).recordValidationResults(objectBoxValidation)
            // Each validation message becomes its own DataIntegrityError tagged
            // objectbox_validation. For example, errors "a" and "b" give the message "ObjectBox
            // database validation failed: a, b".
            if (!objectBoxValidation.isValid) {
                val errorMessage = "ObjectBox database validation failed: ${objectBoxValidation.errors.joinToString(", ")}"
                Log.e(TAG, errorMessage)
                val result = MigrationResult(
                    status = MigrationStatus.FAILED,
                    message = errorMessage,
                    startTime = startTime,
                    completedTime = Instant.now(),
                    totalRecords = 0,
                    migratedRecords = 0,
                    errors = objectBoxValidation.errors.map {
                        com.lorvera.solnodor.data.migration.MigrationError.DataIntegrityError(
                            "objectbox_validation",
                            it
                        )
                    }
                )
                (migrationReporter as MigrationReporterImpl).completeReport(result)
                (migrationReporter as MigrationReporterImpl).saveReport()
                currentStatus = MigrationStatus.FAILED
                return@withContext result
            }

            // Start progress tracking
            val totalRecords = objectBoxReader.getTotalRecordCount()
            // Progress starts from the reader's total count, while the per-table helpers report
            // their own smaller values through updateProgress.
            progressTracker.startTracking(totalRecords)

            val allErrors = mutableListOf<com.lorvera.solnodor.data.migration.MigrationError>()
            var totalMigratedCount = 0L

            // Phase 0: Session and authentication data migration
            try {
                // If the session step throws, the exception is only logged and adds nothing to
                // allErrors, so it cannot make the run FAILED. A returned failure, by contrast,
                // adds its errors and does.
                val sessionResult = sessionMigrator.migrate()
                if (sessionResult.success) {
                    // Reload session so UserSessionManager sees the migrated data
                    userSessionManager.reloadSession()
                } else {
                    Log.e(TAG, "Session migration failed, subsequent steps may not identify user correctly")
                    allErrors.addAll(sessionResult.errors)
                }
            } catch (e: Exception) {
                Log.e(TAG, "Session migration threw exception", e)
            }

            // Migrate tables in order: babies, records, user_data
            val tablesToMigrate = listOf("babies", "records", "user_data")

            // Babies come first so they are converted with the user id loaded just above. A table
            // that fails is marked and the loop goes on to the next table.
            for (tableName in tablesToMigrate) {
                // Cancellation is checked only between tables, so a table that is already running
                // finishes or fails before this check is reached.
                if (!isActive) {
                    throw CancellationException("Migration cancelled")
                }

                try {
                    // migrateTable records stats and rethrows on failure; the catch below turns
                    // such a throw into a DatabaseAccessError.
                    val tableStats = migrateTable(tableName)
                    totalMigratedCount += tableStats.recordsWritten

                    // Collect errors
                    allErrors.addAll(tableStats.errors)
                    // Whether a table is marked completed depends only on its WriteResult success
                    // flag, not on its errors being empty.
                    if (tableStats.success) {
                        stateStorageImpl.markTableCompleted(tableName)
                    } else {
                        stateStorageImpl.markTableFailed(tableName)
                    }
                } catch (e: CancellationException) {
                    // Cancellation must not be swallowed by the general catch; it has to reach the
                    // outer catch, which marks the run CANCELLED.
                    throw e // Re-throw cancellation
                } catch (e: Exception) {
                    Log.e(TAG, "Failed to migrate table: $tableName", e)
                    val error = "Failed to migrate table $tableName: ${e.message}"
                    allErrors.add(com.lorvera.solnodor.data.migration.MigrationError.DatabaseAccessError(error, e))
                    stateStorageImpl.markTableFailed(tableName)
                }
            }

            // Validate Room database integrity after migration
            val roomValidation = roomWriter.validateDataIntegrity()
            // Room validation errors are tagged room_validation, so they can be told apart from
            // source validation errors in the report.
            if (!roomValidation.isValid) {
                for (error in roomValidation.errors) {
                    allErrors.add(
                        com.lorvera.solnodor.data.migration.MigrationError.DataIntegrityError(
                            "room_validation",
                            error
                        )
                    )
                }
            }

            // Determine final result based on errors
            val finalStatus = if (allErrors.isEmpty()) {
                MigrationStatus.COMPLETED
            } else {
                MigrationStatus.FAILED
            }

            // Mark migration as completed
            if (finalStatus == MigrationStatus.COMPLETED) {
                // Only a run with no errors at all is persisted as completed. For example, a
                // single room_validation error leaves the flag unset, so the next call tries
                // again, subject to the throttle.
                progressTracker.completeTracking()
                stateStorageImpl.markMigrationCompleted()
            } else {
                // first() cannot fail here, because FAILED is chosen only when allErrors is not
                // empty.
                progressTracker.reportError(allErrors.first())
            }

            val completedTime = Instant.now()
            // For example, three collected errors give "Migration completed with errors: 3
            // errors".
            val message = if (finalStatus == MigrationStatus.COMPLETED) {
                "Migration completed successfully"
            } else {
                "Migration completed with errors: ${allErrors.size} errors"
            }

            // totalRecords comes from the source count, while migratedRecords is the sum of
            // recordsWritten, so the two can differ when rows are skipped or fail.
            val result = MigrationResult(
                status = finalStatus,
                message = message,
                startTime = startTime,
                completedTime = completedTime,
                totalRecords = totalRecords,
                migratedRecords = totalMigratedCount,
                errors = allErrors
            )

            (migrationReporter as MigrationReporterImpl).completeReport(result)
            (migrationReporter as MigrationReporterImpl).saveReport()
            currentStatus = finalStatus

            return@withContext result
        } catch (e: CancellationException) {
            // Kotlin's coroutine CancellationException is an alias of this java.util.concurrent
            // type, so coroutine cancellation lands here. The exception is rethrown and no report
            // is saved.
            currentStatus = MigrationStatus.CANCELLED
            (progressTracker as ProgressTrackerImpl).cancelTracking()
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "Migration failed with exception", e)
            currentStatus = MigrationStatus.FAILED
            val errorMessage = "Migration failed: ${e.message}"
            // The original start time is scoped inside the try, so this result records the failure
            // time as its start.
            val startTime = Instant.now()
            val errors = listOf(com.lorvera.solnodor.data.migration.MigrationError.DatabaseAccessError(errorMessage, e))
            // This catch also receives exceptions thrown before the run began, such as from the
            // completion check or the cast, so it can report FAILED without any attempt time
            // having been stored.
            val result = MigrationResult(
                status = MigrationStatus.FAILED,
                message = errorMessage,
                startTime = startTime,
                completedTime = Instant.now(),
                totalRecords = 0,
                migratedRecords = 0,
                errors = errors
            )
            migrationReporter.completeReport(result)
            migrationReporter.saveReport()
            return@withContext result
        }
    }

    override fun cancelMigration() {
        // The job is never cleared after a run; cancelling one that has already finished has no
        // effect, but the status below still becomes CANCELLED.
        currentMigrationJob?.cancel()
        currentStatus = MigrationStatus.CANCELLED
        (progressTracker as ProgressTrackerImpl).cancelTracking()
    }

    override fun getMigrationStatus(): MigrationStatus = currentStatus

    override suspend fun resetMigrationState() {
        // Clears the persisted state first, then the user data, the report and the progress, and
        // finally returns the in-memory status to NOT_STARTED.
        stateStorage.resetMigrationState()
        userSessionManager.clearUserData()
        migrationReporter.clearReport()
        (progressTracker as ProgressTrackerImpl).reset()
        currentStatus = MigrationStatus.NOT_STARTED
    }

    /**
     * Migrate a specific table from ObjectBox to Room.
     *
     * @param tableName The name of the table to migrate
     * @return WriteResult with migration results
     */
    private suspend fun migrateTable(tableName: String): WriteResult {
        // Wraps one table helper so that every outcome, whether success or a throw, records
        // TableMigrationStats with the reporter.
        val startTime = Instant.now()

        try {
            val writeResult = when (tableName) {
                "babies" -> migrateBabies()
                "records" -> migrateRecords()
                "user_data" -> migrateUserData()
                else -> throw IllegalArgumentException("Unknown table: $tableName")
            }

            val endTime = Instant.now()
            // For example, 10 written, 2 skipped and 1 error give total 12, successful 10, failed
            // 1 and skipped 2; failures are counted by error entries, not by rows.
            val stats = TableMigrationStats(
                tableName = tableName,
                totalRecords = (writeResult.recordsWritten + writeResult.recordsSkipped).toLong(),
                successfulRecords = writeResult.recordsWritten.toLong(),
                failedRecords = writeResult.errors.size.toLong(),
                skippedRecords = writeResult.recordsSkipped.toLong(),
                startTime = startTime,
                endTime = endTime
            )

            migrationReporter.recordTableMigration(tableName, stats)

            return writeResult

        } catch (e: Exception) {
            Log.e(TAG, "Failed to migrate table: $tableName", e)
            val endTime = Instant.now()

            // A single failed record stands for the whole table. The exception is rethrown so the
            // caller adds its own error and marks the table failed.
            val failedStats = TableMigrationStats(
                tableName = tableName,
                totalRecords = 0,
                successfulRecords = 0,
                failedRecords = 1,
                skippedRecords = 0,
                startTime = startTime,
                endTime = endTime
            )

            migrationReporter.recordTableMigration(tableName, failedStats)
            throw e
        }
    }

    private suspend fun migrateBabies(): WriteResult {
        // Only a positive user id is passed on to the converter
        val userId = try {
            // Zero, negative ids and lookup exceptions all become null, so conversion goes ahead
            // without a user id instead of aborting.
            userSessionManager.getUserId().takeIf { it > 0L }
        } catch (e: Exception) {
            null
        }
        progressTracker.updateProgress(0L, "Reading baby data from ObjectBox...")
        val babyEntities = objectBoxReader.readBabyData()
        val roomEntities = DataConverter.convertBabies(
            babyEntities,
            (objectBoxReader as ObjectBoxReaderImpl).getFilesDir().absolutePath,
            userId
        )
        // The progress value is the number of entities read, not a running total across tables.
        progressTracker.updateProgress(babyEntities.size.toLong(), "Writing baby data to Room...")
        val res = roomWriter.writeBabyData(roomEntities)

        // Move sync data to babies that have a server id if the write succeeded
        if (res.success) {
            // Preferences and sync keys are carried over only for babies with a positive server
            // id. Their failures are logged and never change res.
            val babiesWithServerId = roomEntities.filter { it.serverId > 0L }
            try {
                sessionMigrator.migrateBabyPreferences(babiesWithServerId.map { it.serverId })
            } catch (e: Exception) {
                Log.e(TAG, "Failed to migrate baby preferences", e)
            }

            // Each baby has its own try, so one failed propagation does not stop the remaining
            // babies.
            for (baby in babiesWithServerId) {
                try {
                    sessionMigrator.propagateGlobalSyncKeyToBaby(baby.serverId)
                } catch (e: Exception) {
                    Log.e(TAG, "Failed to propagate sync key to baby ${baby.serverId}", e)
                }
            }
        }
        return res
    }

    private suspend fun migrateRecords(): WriteResult {
        progressTracker.updateProgress(0L, "Reading record data from ObjectBox...")
        val recordEntities = objectBoxReader.readRecordData()
        // Records are converted with only the files directory path; unlike babies, no user id is
        // passed.
        val roomEntities = DataConverter.convertRecords(
            recordEntities,
            (objectBoxReader as ObjectBoxReaderImpl).getFilesDir().absolutePath
        )
        progressTracker.updateProgress(recordEntities.size.toLong(), "Writing record data to Room...")
        return roomWriter.writeRecordData(roomEntities)
    }

    private suspend fun migrateUserData(): WriteResult {
        progressTracker.updateProgress(0L, "Migrating session and authentication data...")
        // The session migration runs a second time here, and its counts and errors are merged into
        // this table's result.
        val migrationResult = sessionMigrator.migrate()

        // Both preference steps report a progress of 1 and differ only in their message text.
        progressTracker.updateProgress(1L, "Reading user preferences...")
        val userData = objectBoxReader.readUserData()

        progressTracker.updateProgress(1L, "Writing user preferences...")
        val roomWriteResult = roomWriter.writeUserData(userData)

        // Combine results: success if both succeeded
        val combinedSuccess = migrationResult.success && roomWriteResult.success
        // For example, 3 session records and 1 preference row give 4. Skipped counts and error
        // lists are combined the same way.
        val combinedRecordsWritten = migrationResult.recordsWritten + roomWriteResult.recordsWritten
        val combinedErrors = migrationResult.errors + roomWriteResult.errors

        return WriteResult(
            combinedSuccess,
            combinedRecordsWritten,
            migrationResult.recordsSkipped + roomWriteResult.recordsSkipped,
            combinedErrors
        )
    }
}
