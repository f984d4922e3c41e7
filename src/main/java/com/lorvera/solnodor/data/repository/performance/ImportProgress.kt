/*
 * Holds an immutable snapshot of an import run; percent done, elapsed time and status checks are
 * recomputed on each read.
 */
package com.lorvera.solnodor.data.repository.performance

/**
 * 导入进度信息
 */
data class ImportProgress(
    val totalItems: Int = 0,
    val completedItems: Int = 0,
    val currentItem: MediaItem? = null,
    val status: ImportStatus = ImportStatus.IDLE,
    val estimatedTimeRemaining: Long = 0L, // 毫秒
    val processingSpeed: Double = 0.0, // 项目/秒
    val startTime: Long = 0L,
    val lastUpdateTime: Long = System.currentTimeMillis()
) {
    /**
     * Example: 3 of 12 items gives 25f, and zero totalItems gives 0f instead of dividing by zero.
     */
    val progressPercentage: Float
        get() = if (totalItems > 0) (completedItems.toFloat() / totalItems.toFloat()) * 100f else 0f
    
    /**
     * Stays 0 until startTime is set, and after that is measured against the clock at each read.
     */
    val elapsedTime: Long
        get() = if (startTime > 0L) System.currentTimeMillis() - startTime else 0L
    
    val isCompleted: Boolean
        get() = status == ImportStatus.COMPLETED
    
    val isInProgress: Boolean
        get() = status == ImportStatus.IN_PROGRESS
}
