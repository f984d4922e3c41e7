/*
 * Saved state of one import run, kept so it can be resumed; counts, progress and resumability are
 * derived from the item lists and status on each read.
 */
package com.lorvera.solnodor.data.repository.performance

/**
 * 導入狀態類 - 支援導入中斷恢復
 */
data class ImportState(
    val importId: String,
    val totalItems: Int,
    val startTime: Long,
    val lastUpdateTime: Long,
    val status: ImportStateStatus,
    val completedItems: List<CompletedItem> = emptyList(),
    val failedItems: List<FailedItem> = emptyList(),
    val pendingItems: List<PendingItem> = emptyList(),
    val checkpoints: List<ImportCheckpoint> = emptyList()
) {
    val completedCount: Int get() = completedItems.size
    val failedCount: Int get() = failedItems.size
    val pendingCount: Int get() = pendingItems.size
    /**
     * Only completed items count toward progress, so 30 of 120 gives 25f; a total of zero gives
     * 0f.
     */
    val progressPercentage: Float get() = if (totalItems > 0) (completedCount.toFloat() / totalItems) * 100f else 0f
    val isCompleted: Boolean get() = status == ImportStateStatus.COMPLETED
    /**
     * Only paused, interrupted or errored runs resume.
     */
    val canResume: Boolean get() = status in listOf(ImportStateStatus.PAUSED, ImportStateStatus.INTERRUPTED, ImportStateStatus.ERROR)
}
