package com.lorvera.solnodor.data.migration.interfaces;

import kotlin.Unit;

import com.lorvera.solnodor.data.migration.MigrationState;

import kotlin.coroutines.Continuation;

/**
 * Interface for persisting and retrieving migration state.
 */
public interface StateStorage {
    
    /**
     * Retrieves current migration state.
     */
    Object getMigrationState(Continuation<? super MigrationState> continuation);
    
    /**
     * Saves migration state.
     * 
     * @param state State to save
     */
    Object saveMigrationState(MigrationState state, Continuation<? super Unit> continuation);
    
    /**
     * Marks migration as completed.
     */
    Object markMigrationCompleted(Continuation<? super Unit> continuation);
    
    /**
     * Resets migration state.
     */
    Object resetMigrationState(Continuation<? super Unit> continuation);
}
