package com.lorvera.solnodor.data.repository.performance

/**
 * Device performance profile for optimization
 */
data class DeviceProfile(
    val memoryClass: Int,
    val processingPower: ProcessingPower,
    val storageSpeed: StorageSpeed,
    val recommendedBatchSize: Int,
    val maxConcurrentOperations: Int
)
