/*
 * Summarises the recovery log: totals, recovered count, per-category failures and recovery ratio.
 */
package com.lorvera.solnodor.data.repository.performance

data class RecoveryStats(
    val totalFailures: Int,
    val recoveredItems: Int,
    val failuresByCategory: Map<ErrorCategory, Int>,
    val recoveryRate: Float
)
