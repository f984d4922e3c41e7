package com.lorvera.solnodor.data.repository.performance;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * 匯入狀態管理器介面
 */
public interface ImportStateManager {
    
    /**
     * 保存匯入狀態
     */
    Object saveImportState(ImportState state, Continuation<? super Unit> continuation);
    
    /**
     * 載入匯入狀態
     */
    Object loadImportState(String importId, Continuation<? super ImportState> continuation);
    
    /**
     * 刪除匯入狀態
     */
    Object deleteImportState(String importId, Continuation<? super Unit> continuation);
    
    /**
     * 獲取所有待處理的匯入狀態
     */
    Object getAllPendingImports(Continuation<? super List<ImportState>> continuation);
    
    /**
     * 標記項目為已完成
     */
    Object markItemCompleted(String importId, long memoryId, Continuation<? super Unit> continuation);
    
    /**
     * 標記項目為失敗
     */
    Object markItemFailed(String importId, long memoryId, String errorMessage, Continuation<? super Unit> continuation);
}
