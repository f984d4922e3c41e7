/*
 * Holds used, available and maximum memory figures together with a pressure level.
 */
package com.lorvera.solnodor.data.repository.performance

data class MemoryStats(
    val usedMemory: Long,
    val availableMemory: Long,
    val maxMemory: Long,
    val pressureLevel: MemoryPressureLevel
)
