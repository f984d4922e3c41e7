package com.lorvera.solnodor.data.migration.interfaces;

import kotlin.Unit;

import com.lorvera.solnodor.data.migration.MigrationError;
import com.lorvera.solnodor.data.migration.MigrationResult;
import com.lorvera.solnodor.data.migration.TableMigrationStats;

import kotlin.coroutines.Continuation;

/**
 * Interface for reporting migration progress, errors, and statistics.
 */
public interface MigrationReporter {
    
    /**
     * Records the start of migration process.
     */
    void startReport();
    
    /**
     * Records table migration statistics.
     * 
     * @param tableName Name of the migrated table
     * @param stats Migration statistics for the table
     */
    void recordTableMigration(String tableName, TableMigrationStats stats);
    
    /**
     * Records a migration error.
     * 
     * @param error The migration error to record
     */
    void recordError(MigrationError error);
    
    /**
     * Records a migration warning.
     * 
     * @param message Warning message
     */
    void recordWarning(String message);
    
    /**
     * Completes migration reporting with final result.
     * 
     * @param result Final migration result
     */
    void completeReport(MigrationResult result);
    
    /**
     * Retrieves the migration report.
     */
    Object getReport(Continuation<? super MigrationReport> continuation);
    
    /**
     * Saves the migration report to storage.
     */
    Object saveReport(Continuation<? super String> continuation);
    
    /**
     * Clears the migration report.
     */
    Object clearReport(Continuation<? super Unit> continuation);
}
