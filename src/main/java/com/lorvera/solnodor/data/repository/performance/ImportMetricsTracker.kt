/*
 * Collects timing, memory, batch and error figures for each import in memory and turns them into
 * summary analytics. A caller opens a session with startImport. It then reports batch starts,
 * per-item times, memory samples, batch completions and errors under the same import ID, and each
 * of these calls does nothing if no session with that ID is open. completeImport closes the
 * session, builds an ImportAnalytics and adds it to a bounded history, which getPerformanceMetrics
 * aggregates. One Mutex guards both the open sessions and the history, so all calls run one at a
 * time.
 */
package com.lorvera.solnodor.data.repository.performance

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * 指标记录器
 * 收集和记录导入过程中的性能指标
 */
class ImportMetricsTracker(
    @ApplicationContext private val context: Context
) : MetricsTracker {
    
    companion object {
        private const val TAG = "ImportMetricsTracker"
    }
    
    /**
     * Every public method takes this lock before reading or changing activeImports,
     * completedImports or a session's mutable fields.
     */
    private val mutex = Mutex()
    private val activeImports = mutableMapOf<String, ImportSession>()
    private val completedImports = mutableListOf<ImportAnalytics>()
    /**
     * completedImports works first in, first out: when an 11th entry is added, the oldest one is
     * dropped.
     */
    private val maxCompletedImports = 10 // 保留最近10次导入的统计
    
    override suspend fun startImport(importId: String, totalItems: Int) {
        mutex.withLock {
            val session = ImportSession(
                importId = importId,
                totalItems = totalItems,
                startTime = System.currentTimeMillis()
            )
            // Starting an ID that is already open replaces its session and discards everything it
            // had recorded.
            activeImports[importId] = session
        }
    }
    
    override suspend fun startBatch(importId: String, batchIndex: Int, batchSize: Int) {
        mutex.withLock {
            val session = activeImports[importId] ?: return
            // A session tracks only one pending batch, so a second startBatch before
            // recordBatchCompletion overwrites the first.
            session.currentBatch = BatchSession(
                batchIndex = batchIndex,
                batchSize = batchSize,
                startTime = System.currentTimeMillis()
            )
        }
    }
    
    override suspend fun recordItemProcessingTime(
        importId: String,
        itemIndex: Int,
        processingTime: Long
    ) {
        mutex.withLock {
            val session = activeImports[importId] ?: return
            session.itemProcessingTimes.add(processingTime)
            // processedItems counts calls, not distinct indexes, so reporting the same itemIndex
            // twice counts it twice; itemIndex itself is not stored.
            session.processedItems++
        }
    }
    
    override suspend fun recordMemoryUsage(importId: String, stats: MemoryStats) {
        mutex.withLock {
            val session = activeImports[importId] ?: return
            session.memoryUsages.add(stats.usedMemory)
            session.peakMemoryUsage = maxOf(session.peakMemoryUsage, stats.usedMemory)
        }
    }
    
    override suspend fun recordBatchCompletion(
        importId: String,
        batchIndex: Int,
        processingTime: Long,
        memoryUsage: Long,
        failedItems: Int
    ) {
        mutex.withLock {
            val session = activeImports[importId] ?: return
            
            // The batch size comes from the pending BatchSession and is 0 when startBatch was not
            // called. batchIndex is taken from the argument without checking it against
            // currentBatch, and the fifth argument is always 1 here.
            val batchMetrics = BatchMetrics(
                batchIndex,
                session.currentBatch?.batchSize ?: 0,
                processingTime,
                memoryUsage,
                1,
                failedItems
            )
            session.batchMetrics.add(batchMetrics)
            session.currentBatch = null
        }
    }
    
    override suspend fun recordError(importId: String, importError: LegacyImportError) {
        mutex.withLock {
            val session = activeImports[importId] ?: return
            session.errors.add(importError)
        }
    }
    
    override suspend fun completeImport(importId: String): ImportAnalytics {
        return mutex.withLock {
            // Unlike the recording methods, this throws for an unknown ID, and because remove
            // takes the session out, a second completeImport for the same ID also throws.
            val session = activeImports.remove(importId)
                ?: throw IllegalStateException("Import session not found: $importId")
            
            val endTime = System.currentTimeMillis()
            // Wall-clock time from startImport to now, in milliseconds, including any idle gaps
            // between batches.
            val totalProcessingTime = endTime - session.startTime
            
            // successfulItems is processed items minus recorded errors, e.g. 50 processed with 3
            // errors gives 47 successful and 3 failed.
            val analytics = ImportAnalytics(
                importId = importId,
                totalItems = session.totalItems,
                successfulItems = session.processedItems - session.errors.size,
                failedItems = session.errors.size,
                totalProcessingTime = totalProcessingTime,
                averageMemoryUsage = if (session.memoryUsages.isNotEmpty()) {
                    // Mean of every memory sample for the session, truncated to a Long; 0 when no
                    // samples were recorded.
                    session.memoryUsages.average().toLong()
                } else 0L,
                peakMemoryUsage = session.peakMemoryUsage,
                batchMetrics = session.batchMetrics
            )
            
            // 添加到完成列表
            completedImports.add(analytics)
            
            // 保持最大数量限制
            if (completedImports.size > maxCompletedImports) {
                // One removal is enough because the list grows by exactly one per call.
                completedImports.removeAt(0)
            }
            
            analytics
        }
    }
    
    override suspend fun getPerformanceMetrics(): PerformanceMetrics {
        return mutex.withLock {
            if (completedImports.isEmpty()) {
                // With no history, fixed default values are returned.
                return@withLock PerformanceMetrics(
                    averageItemProcessingTime = 0L,
                    averageBatchProcessingTime = 0L,
                    memoryEfficiency = 1.0f,
                    cacheHitRate = 0.85f,
                    errorRate = 0.0f,
                    devicePerformanceScore = 1.0f
                )
            }
            
            val allBatchMetrics = completedImports.flatMap { it.batchMetrics }
            val totalItems = completedImports.sumOf { it.totalItems }
            val totalFailedItems = completedImports.sumOf { it.failedItems }
            
            val averageItemProcessingTime = if (totalItems > 0) {
                // Total elapsed time divided by total items across the history. For example, 100
                // items in 20,000 ms and 300 items in 60,000 ms give 80,000 / 400 = 200 ms; the
                // integer division truncates.
                completedImports.sumOf { it.totalProcessingTime } / totalItems
            } else 0L
            
            PerformanceMetrics(
                averageItemProcessingTime = averageItemProcessingTime,
                
                averageBatchProcessingTime = if (allBatchMetrics.isNotEmpty()) {
                    // A plain mean over every batch of every kept import, so imports with more
                    // batches weigh more.
                    allBatchMetrics.map { it.processingTime }.average().toLong()
                } else 0L,
                
                memoryEfficiency = completedImports.map { 
                    // For each import, average memory over peak memory, or 1 when no positive peak
                    // was recorded; these ratios are then averaged without weighting.
                    if (it.peakMemoryUsage > 0) it.averageMemoryUsage.toFloat() / it.peakMemoryUsage.toFloat() 
                    else 1.0f 
                }.average().toFloat(),
                
                cacheHitRate = 0.85f,
                
                errorRate = if (totalItems > 0) totalFailedItems.toFloat() / totalItems.toFloat() else 0.0f,
                
                // 计算吞吐量得分
                devicePerformanceScore = when {
                    // The 200 ms example fails this band and lands in the next, scoring 0.8; the
                    // thresholds are in the milliseconds used above.
                    averageItemProcessingTime < 100 -> 1.0f // 很快
                    averageItemProcessingTime < 500 -> 0.8f // 快
                    averageItemProcessingTime < 1000 -> 0.6f // 中等
                    else -> 0.4f // 慢
                }
            )
        }
    }
    
    // Data classes for internal tracking
    data class ImportSession(
        val importId: String,
        val totalItems: Int,
        val startTime: Long,
        var processedItems: Int = 0,
        var peakMemoryUsage: Long = 0L,
        val itemProcessingTimes: MutableList<Long> = mutableListOf(),
        val memoryUsages: MutableList<Long> = mutableListOf(),
        val batchMetrics: MutableList<BatchMetrics> = mutableListOf(),
        val errors: MutableList<LegacyImportError> = mutableListOf(),
        var currentBatch: BatchSession? = null
    )
    
    data class BatchSession(
        val batchIndex: Int,
        val batchSize: Int,
        val startTime: Long
    )
}
