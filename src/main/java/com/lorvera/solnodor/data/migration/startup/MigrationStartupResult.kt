package com.lorvera.solnodor.data.migration.startup

/**
 * Outcome of one startup migration attempt: Success carries a message, and Failed carries an error
 * text and elapsed milliseconds.
 */
sealed class MigrationStartupResult {
    data class Success(val message: String) : MigrationStartupResult()
    data class Failed(val error: String, val durationMs: Long) : MigrationStartupResult()
    
    val isSuccess: Boolean get() = this is Success
    val isFailure: Boolean get() = this is Failed
}
