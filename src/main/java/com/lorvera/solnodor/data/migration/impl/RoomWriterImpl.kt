/*
 * Writes migrated babies, records and user settings into the Room database, then samples stored
 * rows to check them. Baby and record writes each run in one Room transaction on the IO
 * dispatcher. Their input is split into chunks of BATCH_SIZE, checked with DataValidator, and
 * written by reusing the local id of any row that has the same positive server id. A record's
 * babyId is resolved as a baby server id through getBabyIdMap, so writeBabyData has to run before
 * writeRecordData. Each write method returns its counts and collected errors in a WriteResult, and
 * success is true only when no error was added.
 */
package com.lorvera.solnodor.data.migration.impl

import android.util.Log
import androidx.room.withTransaction
import com.lorvera.solnodor.data.local.AppDatabase
import com.lorvera.solnodor.data.local.entity.BabyEntity
import com.lorvera.solnodor.data.local.entity.BigDayEntity
import com.lorvera.solnodor.data.local.entity.DeletionEntity
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.local.entity.RecordshipEntity
import com.lorvera.solnodor.data.migration.MigrationError
import com.lorvera.solnodor.data.migration.UserData
import com.lorvera.solnodor.data.migration.ValidationResult
import com.lorvera.solnodor.data.migration.WriteResult
import com.lorvera.solnodor.data.migration.interfaces.RoomWriter
import com.lorvera.solnodor.data.migration.validator.DataValidator
import com.lorvera.solnodor.data.repository.CurrentBabyManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

/**
 * Implementation of RoomWriter for writing migrated data to Room database.
 * Handles batch writes with foreign key validation and integrity checks.
 */
class RoomWriterImpl(
    private val database: AppDatabase,
    private val currentBabyManager: CurrentBabyManager
) : RoomWriter {
    
    companion object {
        /**
         * Input is processed in chunks of this size. For example, 250 babies become batches of
         * 100, 100 and 50, all inside the same transaction.
         */
        private const val BATCH_SIZE = 100
        private const val TAG = "RoomWriter"
    }
    
    /**
     * Validates and writes babies, counting each baby as either written or skipped. A validation
     * failure adds an error, so it makes the result unsuccessful even when every other baby is
     * written.
     */
    override suspend fun writeBabyData(babies: List<BabyEntity>): WriteResult = withContext(Dispatchers.IO) {
        val errors = mutableListOf<MigrationError>()
        var totalWritten = 0L
        var totalSkipped = 0L
        
        try {
            // The per-batch and per-baby catch blocks stop exceptions from leaving this block, so
            // the transaction commits whatever rows succeeded. Only an exception that escapes the
            // block rolls the transaction back and reaches the outer catch.
            database.withTransaction {
                babies.chunked(BATCH_SIZE).forEach { batch ->
                    try {
                        // Validate batch before writing
                        val validBabies = batch.filter { baby ->
                            val validation = DataValidator.validateRoomBaby(baby)
                            // A rejected baby is counted as skipped and reported with all of its
                            // validation messages joined by commas. Returning false keeps it out
                            // of the write loop below.
                            if (!validation.isValid) {
                                totalSkipped++
                                errors.add(MigrationError.DataIntegrityError(
                                    "babies",
                                    "Baby validation failed: ${validation.errors.joinToString(", ")}"
                                ))
                                false
                            } else {
                                true
                            }
                        }
                        
                        // Write valid babies, reusing the local id of an existing baby
                        validBabies.forEach { baby ->
                            try {
                                // Check if baby already exists (by server_id if available)
                                val existingBaby = if (baby.serverId > 0) {
                                    // A server id of zero or less skips the lookup, so that baby
                                    // is always inserted with the id it already carries.
                                    database.babyDao().getByServerId(baby.serverId)
                                } else {
                                    null
                                }
                                
                                // Example: an incoming baby has serverId 42 and the stored baby
                                // with serverId 42 has local id 7. The copy gets id 7, so the
                                // insert targets row 7 instead of adding a second row for the same
                                // server baby.
                                val babyToInsert = if (existingBaby != null) {
                                    // Update existing baby with new data
                                    baby.copy(id = existingBaby.id)
                                } else {
                                    // Insert new baby
                                    baby
                                }
                                
                                database.babyDao().insert(babyToInsert)
                                totalWritten++
                            } catch (e: Exception) {
                                // A failure on one baby is logged with its name, recorded and
                                // counted as skipped, and the loop moves on to the next baby in
                                // the batch.
                                Log.e(TAG, "Failed to write baby: ${baby.name}", e)
                                errors.add(MigrationError.DatabaseAccessError(
                                    "Failed to write baby: ${e.message}",
                                    e
                                ))
                                totalSkipped++
                            }
                        }
                        
                    } catch (e: Exception) {
                        Log.e(TAG, "Failed to process baby batch", e)
                        errors.add(MigrationError.DatabaseAccessError(
                            "Failed to process baby batch: ${e.message}",
                            e
                        ))
                        // A failure outside the per-baby handler counts the whole chunk as
                        // skipped, whatever its size.
                        totalSkipped += batch.size
                    }
                }
            }
        } catch (e: Exception) {
            // Reached only when the transaction itself throws. The error is recorded, and the
            // counters keep the values they had reached.
            Log.e(TAG, "Baby write transaction failed", e)
            errors.add(MigrationError.DatabaseAccessError(
                "Baby write transaction failed: ${e.message}",
                e
            ))
        }
        
        return@withContext WriteResult(
            success = errors.isEmpty(),
            recordsWritten = totalWritten,
            recordsSkipped = totalSkipped,
            errors = errors
        )
    }
    
    /**
     * Validates records, rewrites each babyId from a baby server id to the local baby id, and then
     * writes them with the same server-id reuse rule used for babies.
     */
    override suspend fun writeRecordData(records: List<RecordEntity>): WriteResult = withContext(Dispatchers.IO) {
        val errors = mutableListOf<MigrationError>()
        var totalWritten = 0L
        var totalSkipped = 0L
        
        try {
            database.withTransaction {
                records.chunked(BATCH_SIZE).forEach { batch ->
                    try {
                        // Validate batch before writing
                        val validBatch = batch.filter { record ->
                            val validation = DataValidator.validateRoomRecord(record)
                            if (!validation.isValid) {
                                errors.add(MigrationError.DataIntegrityError(
                                    "records",
                                    "Record validation failed: ${validation.errors.joinToString(", ")}"
                                ))
                                totalSkipped++
                                false
                            } else {
                                true
                            }
                        }
                        
                        // Update babyIds to match migrated babies
                        val babyIdMap = getBabyIdMap()
                        // The id map is read again for every batch, so it reflects the babies
                        // stored at that moment, including those committed by writeBabyData.
                        validBatch.forEach { record ->
                            try {
                                // Update baby ID to match migrated data
                                val updatedBabyId = babyIdMap[record.babyId] ?: run {
                                    // A return from the forEach label moves on to the next record.
                                    // No error is added here, so a record without a matching baby
                                    // lowers recordsWritten but does not make success false.
                                    totalSkipped++
                                    return@forEach
                                }
                                
                                /**
                                 * Example: the map holds 42 to 7, so a record with babyId 42 is
                                 * stored with babyId 7.
                                 */
                                val updatedRecord = record.copy(
                                    babyId = updatedBabyId
                                )
                                
                                // Check for existing record by serverId
                                val existingRecord = if (updatedRecord.serverId > 0) {
                                    // As with babies, only a positive server id is looked up.
                                    // Otherwise the record is inserted with its own id.
                                    database.recordDao().getByServerId(updatedRecord.serverId)
                                } else {
                                    null
                                }
                                
                                val recordToInsert = if (existingRecord != null) {
                                    updatedRecord.copy(id = existingRecord.id)
                                } else {
                                    updatedRecord
                                }
                                
                                database.recordDao().insert(recordToInsert)
                                totalWritten++
                            } catch (e: Exception) {
                                Log.e(TAG, "Failed to write record: ${record.id}", e)
                                errors.add(MigrationError.DatabaseAccessError(
                                    "Failed to write record: ${e.message}",
                                    e
                                ))
                                totalSkipped++
                            }
                        }
                        
                    } catch (e: Exception) {
                        Log.e(TAG, "Failed to process record batch", e)
                        errors.add(MigrationError.DatabaseAccessError(
                            "Failed to process record batch: ${e.message}",
                            e
                        ))
                        totalSkipped += batch.size
                    }
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "Record write transaction failed", e)
            errors.add(MigrationError.DatabaseAccessError(
                "Record write transaction failed: ${e.message}",
                e
            ))
        }
        
        return@withContext WriteResult(
            success = errors.isEmpty(),
            recordsWritten = totalWritten,
            recordsSkipped = totalSkipped,
            errors = errors
        )
    }
    
    /**
     * Ignores its input and reports success with zero counts, so a caller sees this step as
     * completed with nothing written.
     */
    override suspend fun writeRecordshipData(recordships: List<RecordshipEntity>): WriteResult = withContext(Dispatchers.IO) {
        // Record ships are not written - return success with 0 records written
        return@withContext WriteResult(
            success = true,
            recordsWritten = 0,
            recordsSkipped = 0,
            errors = emptyList()
        )
    }
    
    /**
     * Ignores the big-day list and reports success with zero counts.
     */
    override suspend fun writeBigDayData(bigDays: List<BigDayEntity>): WriteResult = withContext(Dispatchers.IO) {
        // BigDay data is not written - return success with 0 records written
        return@withContext WriteResult(
            success = true,
            recordsWritten = 0,
            recordsSkipped = 0,
            errors = emptyList()
        )
    }
    
    /**
     * Ignores the deletion list and reports success with zero counts.
     */
    override suspend fun writeDeletionData(deletions: List<DeletionEntity>): WriteResult = withContext(Dispatchers.IO) {
        // Deletion data is not written - return success with 0 records written
        return@withContext WriteResult(
            success = true,
            recordsWritten = 0,
            recordsSkipped = 0,
            errors = emptyList()
        )
    }
    
    /**
     * Validates the user data, then restores the default baby selection from additionalData. The
     * user data counts as a single item, either one written or one skipped.
     */
    override suspend fun writeUserData(userData: UserData): WriteResult = withContext(Dispatchers.IO) {
        val errors = mutableListOf<MigrationError>()
        var totalWritten = 0L
        var totalSkipped = 0L
        
        // The cast to String? below throws if the stored value is not a String. That exception
        // reaches the outer catch, which adds a DatabaseAccessError and counts one skip.
        try {
            // Validate user data
            val validation = DataValidator.validateUserData(userData)
            if (!validation.isValid) {
                errors.add(MigrationError.DataIntegrityError(
                    "user_data",
                    "User data validation failed: ${validation.errors.joinToString(", ")}"
                ))
                // Invalid user data returns early with success false, zero written and one
                // skipped, and no settings are restored.
                totalSkipped++
                return@withContext WriteResult(false, totalWritten, totalSkipped, errors)
            }
            
            // Restore user preferences and settings
            val defaultBabyServerId = userData.additionalData["defaultBabyServerId"] as String?
            
            if (!defaultBabyServerId.isNullOrEmpty()) {
                // The value must parse as a positive Long. For example, "abc" gives null and "0"
                // fails the check, and in both cases nothing is restored.
                try {
                    // Convert String to Long for lookup
                    val defaultBabyServerIdLong = defaultBabyServerId.toLongOrNull()
                    
                    if (defaultBabyServerIdLong != null && defaultBabyServerIdLong > 0) {
                        val defaultBaby = database.babyDao().getByServerId(defaultBabyServerIdLong)
                        // If no stored baby has that server id, the initial baby is left unset and
                        // no error is recorded.
                        if (defaultBaby != null) {
                            // Set the initial baby for the user
                            currentBabyManager.setInitialBabyForUser(userData.userId, defaultBaby.id)
                        }
                    }
                } catch (e: Exception) {
                    // Failures here are only logged and do not add an error, so the user data
                    // still counts as written and success can stay true.
                    Log.e(TAG, "Failed to restore default baby", e)
                }
            }
            
            // Counted as written once validation passes, whether or not a default baby was found.
            totalWritten++
            
        } catch (e: Exception) {
            Log.e(TAG, "Failed to write user data", e)
            errors.add(MigrationError.DatabaseAccessError(
                "Failed to write user data: ${e.message}",
                e
            ))
            totalSkipped++
        }
        
        return@withContext WriteResult(
            success = errors.isEmpty(),
            recordsWritten = totalWritten,
            recordsSkipped = totalSkipped,
            errors = errors
        )
    }
    
    /**
     * Reads babies, records and recordships, and runs the Room validators on the first 10 of each.
     * A single validator error makes isValid false, while warnings alone do not.
     */
    override suspend fun validateDataIntegrity(): ValidationResult = withContext(Dispatchers.IO) {
        val errors = mutableListOf<String>()
        val warnings = mutableListOf<String>()
        
        try {
            // Test database access
            val babies = database.babyDao().getAllList()
            val records = database.recordDao().getAll()
            // first() waits for the flow's first emission and uses that one list.
            val recordships = database.recordshipDao().getAllFlow().first()
            
            // Validate a sample of baby data
            database.babyDao().getAllList().take(10).forEach { baby ->
                val validation = DataValidator.validateRoomBaby(baby)
                // Messages from every sampled row go into shared lists, so the result does not say
                // which row produced them.
                errors.addAll(validation.errors)
                warnings.addAll(validation.warnings)
            }
            
            // Validate a sample of record data
            database.recordDao().getAll().take(10).forEach { record ->
                val validation = DataValidator.validateRoomRecord(record)
                errors.addAll(validation.errors)
                warnings.addAll(validation.warnings)
            }
            
            // Validate a sample of record ship data
            database.recordshipDao().getAllFlow().first().take(10).forEach { recordship ->
                val validation = DataValidator.validateRoomRecordship(recordship)
                errors.addAll(validation.errors)
                warnings.addAll(validation.warnings)
            }
            
        } catch (e: Exception) {
            Log.e(TAG, "Room integrity validation failed", e)
            // Any exception thrown while reading or validating becomes one error string, and the
            // rows that had not been sampled yet are not checked.
            errors.add("Room integrity validation failed: ${e.message}")
        }
        
        return@withContext ValidationResult(
            isValid = errors.isEmpty(),
            errors = errors,
            warnings = warnings
        )
    }
    
    /**
     * Maps baby server id to local id, leaving out babies whose server id is zero or less. For
     * example, babies (id 7, serverId 42) and (id 8, serverId 0) give the map {42 to 7}. If two
     * babies share a server id, associate keeps the one that comes later in the list.
     */
    private suspend fun getBabyIdMap(): Map<Long, Long> {
        val babies = database.babyDao().getAllList()
        return babies.filter { it.serverId > 0 }.associate { it.serverId to it.id }
    }
    
}
