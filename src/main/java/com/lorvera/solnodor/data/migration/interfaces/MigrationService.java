package com.lorvera.solnodor.data.migration.interfaces;

import kotlin.Unit;

import com.lorvera.solnodor.data.migration.MigrationResult;
import com.lorvera.solnodor.data.migration.MigrationStatus;

import kotlin.coroutines.Continuation;

/**
 * Main interface for migration services.
 */
public interface MigrationService {
    
    /**
     * Starts the migration process from ObjectBox to Room.
     */
    Object startMigration(Continuation<? super MigrationResult> continuation);
    
    /**
     * Cancels ongoing migration operations.
     */
    void cancelMigration();
    
    /**
     * Checks if migration has been completed.
     */
    Object isMigrationCompleted(Continuation<? super Boolean> continuation);
    
    /**
     * Resets migration state.
     */
    Object resetMigrationState(Continuation<? super Unit> continuation);
    
    /**
     * Gets current migration status.
     */
    MigrationStatus getMigrationStatus();
}
