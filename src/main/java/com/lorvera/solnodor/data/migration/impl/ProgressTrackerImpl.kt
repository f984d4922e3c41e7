/*
 * Tracks migration progress in plain fields and publishes a fresh ProgressState snapshot into a
 * StateFlow after every change, so collectors of observeProgress see each update. Callers begin
 * with startTracking to set the total and mark the run in progress. They report counts through
 * updateProgress or the increment helpers, and finish with completeTracking, reportError or
 * cancelTracking. reset returns everything to the not-started state. Only the start, finish and
 * reset calls change the status, so counting calls leave it as it is.
 */
package com.lorvera.solnodor.data.migration.impl

import android.util.Log
import com.lorvera.solnodor.data.migration.MigrationError
import com.lorvera.solnodor.data.migration.MigrationStatus
import com.lorvera.solnodor.data.migration.ProgressState
import com.lorvera.solnodor.data.migration.interfaces.ProgressTracker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Implementation of ProgressTracker for monitoring and reporting migration progress.
 *
 * This component provides real-time progress tracking including:
 * - Progress percentage calculation
 * - User-friendly operation descriptions
 * - Error reporting
 * - Completion status tracking
 */
class ProgressTrackerImpl : ProgressTracker {
    
    /**
     * Starts at a zero, NOT_STARTED snapshot so observers get a value before startTracking is
     * called.
     */
    private val _progressState = MutableStateFlow(
        ProgressState(
            percentage = 0f,
            completedItems = 0L,
            totalItems = 0L,
            currentOperation = "",
            status = MigrationStatus.NOT_STARTED
        )
    )
    
    private val progressState: StateFlow<ProgressState> = _progressState.asStateFlow()
    
    /**
     * These fields are the source of truth; every mutator edits them and then calls
     * updateProgressState, which rebuilds the whole snapshot from them.
     */
    private var totalItems: Long = 0L
    private var completedItems: Long = 0L
    private var currentOperation: String = ""
    private var currentStatus: MigrationStatus = MigrationStatus.NOT_STARTED
    
    override fun startTracking(totalItems: Long) {
        this.totalItems = totalItems
        this.completedItems = 0L
        this.currentOperation = "Initializing migration..."
        this.currentStatus = MigrationStatus.IN_PROGRESS
        updateProgressState()
    }
    
    override fun updateProgress(completed: Long, currentOperation: String) {
        // Counts above the total are clamped to totalItems (150 of 100 becomes 100). Negative
        // counts are not clamped here; only their percentage is limited to 0. The status is not
        // touched.
        this.completedItems = completed.coerceAtMost(totalItems)
        this.currentOperation = currentOperation
        updateProgressState()
    }

    override fun observeProgress(): Flow<ProgressState> = progressState

    override fun reportError(error: MigrationError) {
        // Logs the error, then marks the run FAILED while keeping completedItems, so the last
        // percentage stays visible alongside the failure message.
        Log.e("ProgressTracker", "Migration error reported: $error")

        // 更新错误状态
        currentOperation = "Migration failed: ${getErrorMessage(error)}"
        currentStatus = MigrationStatus.FAILED
        updateProgressState()
    }

    override fun completeTracking() {
        // Forces the count to the total, so the percentage becomes 100 when totalItems is positive
        // and stays 0 when it is 0.
        completedItems = totalItems
        currentOperation = "Migration completed successfully"
        currentStatus = MigrationStatus.COMPLETED
        updateProgressState()
    }
    
    /**
     * Increment progress by one item
     */
    fun incrementProgress() {
        // Goes through the auto-description path, so the operation text is regenerated from the
        // new count and updateProgress clamps it.
        val newCompleted = completedItems + 1L
        updateProgressWithAutoOperation(newCompleted)
    }

    /**
     * Add specific number of completed items
     */
    fun addProgress(amount: Long) {
        // The amount is added as given, so a negative amount lowers the count.
        val newCompleted = completedItems + amount
        updateProgressWithAutoOperation(newCompleted)
    }
    
    /**
     * Update progress with auto-generated operation description
     */
    fun updateProgressWithAutoOperation(completed: Long) {
        // Picks text by fraction of totalItems, compared against the unclamped count. With 100
        // items: 0 gives Starting, 20 baby data, 50 record data, 80 relationship data, and 100 or
        // more Finalizing.
        val operation = when {
            completed == 0L -> "Starting migration..."
            completed.toDouble() < totalItems * 0.25 -> "Migrating baby data..."
            completed.toDouble() < totalItems * 0.75 -> "Migrating record data..."
            completed < totalItems -> "Migrating relationship data..."
            else -> "Finalizing migration..."
        }
        updateProgress(completed, operation)
    }

    /**
     * Cancel migration tracking
     */
    fun cancelTracking() {
        currentOperation = "Migration cancelled by user"
        currentStatus = MigrationStatus.CANCELLED
        updateProgressState()
    }

    /**
     * Reset tracker for new migration
     */
    fun reset() {
        totalItems = 0L
        completedItems = 0L
        currentOperation = ""
        currentStatus = MigrationStatus.NOT_STARTED
        updateProgressState()
    }

    /**
     * Get current progress percentage
     */
    fun getCurrentPercentage(): Float = progressState.value.percentage

    /**
     * Check if migration is in progress
     */
    fun isInProgress(): Boolean = currentStatus == MigrationStatus.IN_PROGRESS

    /**
     * Check if migration completed successfully
     */
    fun isCompleted(): Boolean = currentStatus == MigrationStatus.COMPLETED

    /**
     * Check if migration failed
     */
    fun hasFailed(): Boolean = currentStatus == MigrationStatus.FAILED

    /**
     * Get current migration status
     */
    fun getCurrentStatus(): MigrationStatus = currentStatus
    
    /**
     * Update the internal progress state
     */
    private fun updateProgressState() {
        // Guards against dividing by zero: with no total the percentage is 0. For example, 37 of
        // 200 gives 18.5.
        val percentage = if (totalItems > 0) {
            ((completedItems.toFloat() / totalItems) * 100f).coerceIn(0f, 100f)
        } else {
            0f
        }
        
        // StateFlow drops a value equal to the current one, so repeating an identical update may
        // produce no new emission.
        _progressState.value = ProgressState(
            percentage = percentage,
            completedItems = completedItems,
            totalItems = totalItems,
            currentOperation = currentOperation,
            status = currentStatus
        )
    }
    
    /**
     * Get user-friendly error message from MigrationError
     */
    private fun getErrorMessage(error: MigrationError): String {
        // The when is used as an expression over MigrationError, so it must stay exhaustive; a new
        // subtype needs its own branch here.
        return when (error) {
            is MigrationError.DatabaseAccessError -> 
                "Database access error: ${error.message}"
            is MigrationError.DataIntegrityError -> 
                "Data integrity error in ${error.table}: ${error.details}"
            is MigrationError.ResourceError -> 
                "Resource error (${error.type}): ${error.message}"
            is MigrationError.PermissionError -> 
                "Permission error: ${error.permission}"
        }
    }
}
