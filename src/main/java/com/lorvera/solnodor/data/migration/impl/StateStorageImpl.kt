/*
 * Keeps database-migration progress in SharedPreferences under four keys: a completion flag, the
 * last attempt time in epoch seconds, and sets of completed and failed table names. Every
 * operation runs on the IO dispatcher. Reads go through getMigrationState, which logs failures and
 * returns a default state instead of throwing. The marking methods load the state, copy it with
 * their changes and the current time, and write the whole state back through saveMigrationState,
 * which logs and rethrows. shouldAttemptMigration and getStateSummary derive a retry decision from
 * the loaded state.
 */
package com.lorvera.solnodor.data.migration.impl

import android.content.SharedPreferences
import android.util.Log

import androidx.core.content.edit

import com.lorvera.solnodor.data.migration.MigrationState
import com.lorvera.solnodor.data.migration.interfaces.StateStorage

import java.time.Instant

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implementation of StateStorage using SharedPreferences
 */
class StateStorageImpl(
    private val sharedPreferences: SharedPreferences
) : StateStorage {
    
    /**
     * These keys are shared by the read, save and reset paths, so renaming one orphans any value
     * already stored under the old name.
     */
    companion object {
        private const val TAG = "StateStorage"
        private const val KEY_MIGRATION_COMPLETED = "migration_completed"
        private const val KEY_MIGRATION_LAST_ATTEMPT = "migration_last_attempt"
        private const val KEY_COMPLETED_TABLES = "migration_completed_tables"
        private const val KEY_FAILED_TABLES = "migration_failed_tables"
    }
    
    /**
     * Builds a MigrationState from the four stored values, using defaults for any key that is
     * absent, such as after resetMigrationState.
     */
    override suspend fun getMigrationState(): MigrationState = withContext(Dispatchers.IO) {
        try {
            val isCompleted = sharedPreferences.getBoolean(KEY_MIGRATION_COMPLETED, false)
            val lastAttemptTimestamp = sharedPreferences.getLong(KEY_MIGRATION_LAST_ATTEMPT, 0)
            // getStringSet may return null, so the elvis operator keeps both sets non-null.
            val completedTables = sharedPreferences.getStringSet(KEY_COMPLETED_TABLES, emptySet()) ?: emptySet()
            val failedTables = sharedPreferences.getStringSet(KEY_FAILED_TABLES, emptySet()) ?: emptySet()
            
            // A stored value of 0 or below, including a missing key, maps to Instant.EPOCH, which
            // shouldAttemptMigration treats as never attempted.
            val lastAttemptTime = if (lastAttemptTimestamp > 0) {
                Instant.ofEpochSecond(lastAttemptTimestamp)
            } else {
                Instant.EPOCH
            }
            
            val state = MigrationState(
                isCompleted = isCompleted,
                lastAttemptTime = lastAttemptTime,
                completedTables = completedTables,
                failedTables = failedTables
            )
            
            state
        } catch (e: Exception) {
            Log.e(TAG, "Failed to get migration state, returning default", e)
            MigrationState(
                isCompleted = false,
                lastAttemptTime = Instant.EPOCH,
                completedTables = emptySet(),
                failedTables = emptySet()
            )
        }
    }
    
    /**
     * Writes all four fields in one edit block, replacing the stored table sets wholesale with the
     * ones in state.
     */
    override suspend fun saveMigrationState(state: MigrationState) {
        withContext(Dispatchers.IO) {
            try {
                sharedPreferences.edit {
                    putBoolean(KEY_MIGRATION_COMPLETED, state.isCompleted)
                    // Only whole seconds are kept: an Instant at 100.9 s is stored as 100 and
                    // reads back as 100 s.
                    putLong(KEY_MIGRATION_LAST_ATTEMPT, state.lastAttemptTime.epochSecond)
                    putStringSet(KEY_COMPLETED_TABLES, state.completedTables)
                    putStringSet(KEY_FAILED_TABLES, state.failedTables)
                }
                
                Log.i(TAG, "Migration state saved successfully")
            } catch (e: Exception) {
                Log.e(TAG, "Failed to save migration state", e)
                // Rethrown after logging so callers know the state was not stored.
                throw e
            }
        }
    }
    
    /**
     * Changes only the timestamp. The other fields are carried over from the current stored state.
     */
    suspend fun updateLastAttemptTime() = withContext(Dispatchers.IO) {
        try {
            val currentState = getMigrationState()
            val updatedState = currentState.copy(lastAttemptTime = Instant.now())
            saveMigrationState(updatedState)
        } catch (e: Exception) {
            Log.e(TAG, "Failed to update last attempt time", e)
            throw e
        }
    }
    
    /**
     * Removes the keys rather than writing defaults, so the next read falls back to the default
     * values in getMigrationState.
     */
    override suspend fun resetMigrationState() {
        withContext(Dispatchers.IO) {
            try {
                sharedPreferences.edit {
                    remove(KEY_MIGRATION_COMPLETED)
                    remove(KEY_MIGRATION_LAST_ATTEMPT)
                    remove(KEY_COMPLETED_TABLES)
                    remove(KEY_FAILED_TABLES)
                }
                
                Log.i(TAG, "Migration state reset successfully")
            } catch (e: Exception) {
                Log.e(TAG, "Failed to reset migration state", e)
                throw e
            }
        }
    }
    
    /**
     * Sets the completion flag and timestamp and keeps the table sets as loaded.
     */
    override suspend fun markMigrationCompleted() {
        withContext(Dispatchers.IO) {
            try {
                val currentState = getMigrationState()
                val updatedState = currentState.copy(
                    isCompleted = true,
                    lastAttemptTime = Instant.now()
                )
                saveMigrationState(updatedState)
                
                Log.i(TAG, "Migration marked as completed")
            } catch (e: Exception) {
                Log.e(TAG, "Failed to mark migration as completed", e)
                throw e
            }
        }
    }
    
    /**
     * Keeps a table in at most one of the two sets: adding it to completed also drops it from
     * failed.
     */
    suspend fun markTableCompleted(tableName: String) = withContext(Dispatchers.IO) {
        try {
            val currentState = getMigrationState()
            // Set plus and minus return new sets. Adding a name that is already present leaves the
            // set unchanged, so repeated calls do no harm.
            val updatedCompletedTables = currentState.completedTables + tableName
            val updatedFailedTables = currentState.failedTables - tableName // Remove from failed if it was there
            
            val updatedState = currentState.copy(
                lastAttemptTime = Instant.now(),
                completedTables = updatedCompletedTables,
                failedTables = updatedFailedTables
            )
            
            saveMigrationState(updatedState)
        } catch (e: Exception) {
            Log.e(TAG, "Failed to mark table as completed: $tableName", e)
            throw e
        }
    }
    
    /**
     * Mirror of markTableCompleted: the table moves to the failed set and leaves the completed
     * set.
     */
    suspend fun markTableFailed(tableName: String) = withContext(Dispatchers.IO) {
        try {
            val currentState = getMigrationState()
            val updatedFailedTables = currentState.failedTables + tableName
            val updatedCompletedTables = currentState.completedTables - tableName // Remove from completed if it was there
            
            val updatedState = currentState.copy(
                lastAttemptTime = Instant.now(),
                completedTables = updatedCompletedTables,
                failedTables = updatedFailedTables
            )
            
            saveMigrationState(updatedState)
        } catch (e: Exception) {
            Log.e(TAG, "Failed to mark table as failed: $tableName", e)
            throw e
        }
    }
    
    /**
     * Reads the full state on every call. Because getMigrationState swallows errors, a read
     * failure reports false.
     */
    suspend fun isTableCompleted(tableName: String): Boolean = withContext(Dispatchers.IO) {
        val state = getMigrationState()
        state.completedTables.contains(tableName)
    }
    
    suspend fun isTableFailed(tableName: String): Boolean = withContext(Dispatchers.IO) {
        val state = getMigrationState()
        state.failedTables.contains(tableName)
    }
    
    suspend fun getCompletedTables(): Set<String> = withContext(Dispatchers.IO) {
        getMigrationState().completedTables
    }
    
    suspend fun getFailedTables(): Set<String> = withContext(Dispatchers.IO) {
        getMigrationState().failedTables
    }
    
    /**
     * Allows a migration only when it is not yet completed, and either no attempt was ever stored
     * or the last one was more than five seconds ago.
     */
    suspend fun shouldAttemptMigration(): Boolean = withContext(Dispatchers.IO) {
        val state = getMigrationState()
        
        // Example: a last attempt at 100 s checked at 104 s compares 100 with 99, which is not
        // before, so false. Checked at 106 s, it compares 100 with 101, so true.
        when {
            // Don't attempt if already completed
            state.isCompleted -> false
            
            // Never attempted before
            state.lastAttemptTime == Instant.EPOCH -> true
            
            // Retry only if the last attempt is more than 5 seconds old
            else -> state.lastAttemptTime.isBefore(Instant.now().minusSeconds(5))
        }
    }
    
    /**
     * Produces plain values for logging or display. Instants become strings and sets become lists.
     * shouldAttemptMigration reads the state a second time.
     */
    suspend fun getStateSummary(): Map<String, Any> = withContext(Dispatchers.IO) {
        val state = getMigrationState()
        mapOf(
            "isCompleted" to state.isCompleted,
            "lastAttemptTime" to state.lastAttemptTime.toString(),
            "completedTables" to state.completedTables.toList(),
            "failedTables" to state.failedTables.toList(),
            "shouldAttemptMigration" to shouldAttemptMigration()
        )
    }
}
