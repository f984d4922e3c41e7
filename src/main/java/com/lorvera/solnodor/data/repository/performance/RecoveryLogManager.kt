/*
 * Keeps a capped in-memory log of media item failures, with every access locked on the list.
 * Failures are appended as unrecovered, a later recovery marks the item's most recent entry, and
 * the statistics and failed-item list are computed from whatever entries the cap has kept.
 */
package com.lorvera.solnodor.data.repository.performance

class RecoveryLogManager {
    
    /**
     * Ordered oldest first.
     */
    private val recoveryLog = mutableListOf<RecoveryLogEntry>()
    
    /**
     * 記錄失敗項目
     */
    fun logFailure(mediaItem: MediaItem, exception: Exception, errorCategory: ErrorCategory, attemptCount: Int) {
        val logEntry = RecoveryLogEntry(
            mediaItem = mediaItem,
            exception = exception,
            errorCategory = errorCategory,
            attemptCount = attemptCount,
            timestamp = System.currentTimeMillis(),
            recovered = false
        )
        
        synchronized(recoveryLog) {
            recoveryLog.add(logEntry)
            
            // 限制日誌大小，避免內存溢出
            if (recoveryLog.size > MAX_LOG_ENTRIES) {
                // Drops the oldest entry; one removal is enough because each add grows the list by
                // one.
                recoveryLog.removeAt(0)
            }
        }
    }
    
    /**
     * 記錄恢復成功項目
     */
    fun logRecovery(mediaItem: MediaItem) {
        synchronized(recoveryLog) {
            // Only the latest entry for the id is marked; ids with no entry left in the log are
            // ignored.
            val existingEntry = recoveryLog.findLast { it.mediaItem.id == mediaItem.id }
            if (existingEntry != null) {
                val recoveredEntry = existingEntry.copy(recovered = true)
                val index = recoveryLog.indexOf(existingEntry)
                if (index >= 0) {
                    recoveryLog[index] = recoveredEntry
                }
            }
        }
    }
    
    /**
     * 獲取恢復統計信息
     */
    fun getRecoveryStats(): RecoveryStats {
        synchronized(recoveryLog) {
            val totalFailures = recoveryLog.size
            val recoveredCount = recoveryLog.count { it.recovered }
            val failuresByCategory = recoveryLog
                .groupBy { it.errorCategory }
                .mapValues { it.value.size }
            
            return RecoveryStats(
                totalFailures = totalFailures,
                recoveredItems = recoveredCount,
                failuresByCategory = failuresByCategory,
                recoveryRate = if (totalFailures > 0) recoveredCount.toFloat() / totalFailures else 0f
            )
        }
    }
    
    /**
     * 獲取失敗項目列表
     */
    fun getFailedItems(): List<RecoveryLogEntry> {
        synchronized(recoveryLog) {
            // filter builds a new list, so callers read it outside the lock.
            return recoveryLog.filter { !it.recovered }
        }
    }
    
    companion object {
        private const val TAG = "RecoveryLogManager"
        private const val MAX_LOG_ENTRIES = 100
    }
}
