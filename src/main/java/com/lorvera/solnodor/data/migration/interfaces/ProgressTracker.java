package com.lorvera.solnodor.data.migration.interfaces;

import com.lorvera.solnodor.data.migration.MigrationError;
import com.lorvera.solnodor.data.migration.ProgressState;

import kotlinx.coroutines.flow.Flow;

/**
 * Interface for tracking and reporting migration progress.
 */
public interface ProgressTracker {
    
    /**
     * Observes migration progress state.
     */
    Flow<ProgressState> observeProgress();
    
    /**
     * Starts progress tracking with total record count.
     * 
     * @param totalRecords Total records to migrate
     */
    void startTracking(long totalRecords);
    
    /**
     * Updates progress with processed record count.
     * 
     * @param processedRecords Number of records processed so far
     * @param currentStep Current migration step description
     */
    void updateProgress(long processedRecords, String currentStep);
    
    /**
     * Reports an error during migration.
     * 
     * @param error Migration error to report
     */
    void reportError(MigrationError error);
    
    /**
     * Completes progress tracking.
     */
    void completeTracking();
}
