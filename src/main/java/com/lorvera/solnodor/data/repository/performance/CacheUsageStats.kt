package com.lorvera.solnodor.data.repository.performance

/**
 * Cache Usage Statistics
 */
data class CacheUsageStats(
    val backupCacheSize: Long,
    val thumbnailCacheSize: Long,
    val processedPhotosSize: Long,
    val totalImportCacheSize: Long
) {
    /**
     * Format backup cache size for display
     */
    fun formatBackupCacheSize(): String = formatBytes(backupCacheSize)
    
    /**
     * Format thumbnail cache size for display
     */
    fun formatThumbnailCacheSize(): String = formatBytes(thumbnailCacheSize)
    
    /**
     * Format processed photos size for display
     */
    fun formatProcessedPhotosSize(): String = formatBytes(processedPhotosSize)
    
    /**
     * Format total import cache size for display
     */
    fun formatTotalImportCacheSize(): String = formatBytes(totalImportCacheSize)
    
    /**
     * Divides by 1024 per step, so 1536 bytes gives 1.5 KB and 1048576 bytes gives 1.0 MB.
     */
    private fun formatBytes(bytes: Long): String {
        val units = arrayOf("B", "KB", "MB", "GB")
        var size = bytes.toDouble()
        var unitIndex = 0
        
        // Stops at GB, so larger sizes show as e.g. 2048.0 GB; negative sizes stay in B.
        while (size >= 1024 && unitIndex < units.size - 1) {
            size /= 1024
            unitIndex++
        }
        
        // Uses the default locale, so the decimal separator may be a comma.
        return String.format("%.1f %s", size, units[unitIndex])
    }
}
