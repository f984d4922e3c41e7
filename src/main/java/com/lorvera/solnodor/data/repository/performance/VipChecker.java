package com.lorvera.solnodor.data.repository.performance;

import kotlin.Unit;

import com.lorvera.solnodor.data.repository.ImportLimitResult;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * VIP檢查器介面
 */
public interface VipChecker {
    
    /**
     * 檢查照片匯入限制
     */
    Object checkPhotoImportLimit(
        int requestedMemoryCount,
        Continuation<? super ImportLimitResult> continuation
    );
    
    /**
     * 檢查影片匯入限制
     */
    Object checkVideoImportLimit(
        int requestedMemoryCount,
        List<Integer> videoDurations,
        Continuation<? super ImportLimitResult> continuation
    );
    
    /**
     * 批次檢查媒體匯入限制
     */
    Object checkBulkImportLimits(
        List<MediaItem> mediaItems,
        Continuation<? super BulkLimitCheckResult> continuation
    );
    
    /**
     * 預載入VIP計數快取
     */
    Object preloadVipCounts(Continuation<? super Unit> continuation);
    
    /**
     * 清除VIP計數快取
     */
    void invalidateCache();
}
