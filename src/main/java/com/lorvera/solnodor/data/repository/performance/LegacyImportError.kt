/*
 * One failed import item, with its error kind, message, retry flag and timestamp.
 */
package com.lorvera.solnodor.data.repository.performance

data class LegacyImportError(
    val itemName: String,
    val errorType: LegacyErrorType,
    val message: String,
    val isRetryable: Boolean,
    val timestamp: Long
)
