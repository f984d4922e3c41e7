package com.lorvera.solnodor.data.repository.performance

/**
 * An error that occurred while importing media
 */
data class ImportError(
    val type: ErrorType,
    val message: String,
    val item: MediaItem? = null,
    val timestamp: Long = System.currentTimeMillis(),
    val isRecoverable: Boolean = true,
)
