/*
 * Measures time since construction and extrapolates remaining time from the fraction of work done.
 */
package com.lorvera.solnodor.data.repository

class SyncProgressTracker {
    private var totalProcessed: Int = 0
    private var currentPhase: String = ""
    private val startTime: Long = System.currentTimeMillis()

    val elapsedTime: Long
        get() = System.currentTimeMillis() - startTime

    fun getEstimatedTimeRemaining(processed: Int, total: Int?): Long? {
        if (total == null || processed <= 0) return null
        val elapsed = elapsedTime
        val progress = processed.toDouble() / total
        if (progress <= 0) return null
        // Example: 25 of 100 done after 10000 ms gives 10000 / 0.25 - 10000 = 30000 ms left.
        return ((elapsed / progress) - elapsed).toLong()
    }

    fun updateProgress(count: Int, phase: String) {
        totalProcessed += count
        currentPhase = phase
    }
}
