/*
 * Holds the byte counts collected by CacheManager.getCacheStats and renders each one as a readable
 * size string.
 */
package com.lorvera.solnodor.data.repository

data class CacheStats(
    val photoCacheSize: Long,
    val videoCacheSize: Long,
    val totalCacheSize: Long,
    val availableSpace: Long,
    val cacheHitRate: Double
) {
    fun formatPhotoCacheSize(): String = formatBytes(photoCacheSize)
    fun formatVideoCacheSize(): String = formatBytes(videoCacheSize)
    fun formatTotalCacheSize(): String = formatBytes(totalCacheSize)
    fun formatAvailableSpace(): String = formatBytes(availableSpace)
    
    /**
     * Uses the same 1024-based steps and one-decimal output as CacheManager.formatBytes, so both
     * produce matching size strings.
     */
    private fun formatBytes(bytes: Long): String {
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        var size = bytes.toDouble()
        var unitIndex = 0
        
        while (size >= 1024 && unitIndex < units.size - 1) {
            size /= 1024
            unitIndex++
        }
        
        return String.format("%.1f %s", size, units[unitIndex])
    }
}
