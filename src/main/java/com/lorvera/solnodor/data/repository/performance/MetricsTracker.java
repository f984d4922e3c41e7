package com.lorvera.solnodor.data.repository.performance;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * 效能指標追蹤器介面
 */
public interface MetricsTracker {
    
    /**
     * 開始匯入作業追蹤
     */
    Object startImport(
        String importId,
        int totalItems,
        Continuation<? super Unit> continuation
    );
    
    /**
     * 記錄批次開始
     */
    Object startBatch(
        String importId,
        int batchIndex,
        int itemCount,
        Continuation<? super Unit> continuation
    );
    
    /**
     * 記錄批次完成
     */
    Object recordBatchCompletion(
        String importId,
        int batchIndex,
        long processingTimeMs,
        long memoryUsed,
        int itemsProcessed,
        Continuation<? super Unit> continuation
    );
    
    /**
     * 記錄項目處理時間
     */
    Object recordItemProcessingTime(
        String importId,
        int itemIndex,
        long processingTimeMs,
        Continuation<? super Unit> continuation
    );
    
    /**
     * 記錄錯誤
     */
    Object recordError(
        String importId,
        LegacyImportError error,
        Continuation<? super Unit> continuation
    );
    
    /**
     * 記錄記憶體使用
     */
    Object recordMemoryUsage(
        String importId,
        MemoryStats memoryStats,
        Continuation<? super Unit> continuation
    );
    
    /**
     * 完成匯入作業追蹤
     */
    Object completeImport(
        String importId,
        Continuation<? super ImportAnalytics> continuation
    );
    
    /**
     * 獲取效能指標
     */
    Object getPerformanceMetrics(
        Continuation<? super PerformanceMetrics> continuation
    );
}
