package com.lorvera.solnodor.data.migration.executor;

import com.lorvera.solnodor.data.migration.MigrationResult;

/**
 * Callback interface for migration execution events
 */
public interface MigrationCallback {
    
    /**
     * Called when migration starts
     */
    void onMigrationStarted();
    
    /**
     * Called when migration completes
     */
    void onMigrationCompleted(MigrationResult result);
    
    /**
     * Called when migration encounters an error
     */
    void onMigrationError(Exception e);
    
    /**
     * Called when migration is cancelled
     */
    void onMigrationCancelled();
    
    /**
     * Called when migration times out
     */
    void onMigrationTimeout();
}
