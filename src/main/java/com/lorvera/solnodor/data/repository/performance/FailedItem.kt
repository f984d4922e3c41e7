/*
 * Record of one failed item, with its error text and how many attempts were made.
 */
package com.lorvera.solnodor.data.repository.performance

data class FailedItem(
    val itemId: Long,
    val uri: String,
    val error: String,
    val failedTime: Long,
    val attemptCount: Int
)
