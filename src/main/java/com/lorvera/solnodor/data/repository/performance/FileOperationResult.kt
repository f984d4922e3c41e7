package com.lorvera.solnodor.data.repository.performance

/**
 * Result of file operation
 */
data class FileOperationResult(
    val operation: FileOperation,
    val success: Boolean,
    val error: String? = null,
    val processingTime: Long = 0
)
