/*
 * Seven named states for an import, declared in the order shown; values(), ordinals and
 * getEntries() all follow that order.
 */
package com.lorvera.solnodor.data.repository.performance;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 匯入狀態狀態
 */
public enum ImportStateStatus {
    PENDING,        // 等待開始
    IN_PROGRESS,    // 進行中
    PAUSED,         // 暫停
    INTERRUPTED,    // 中斷
    ERROR,          // 錯誤
    COMPLETED,      // 完成
    CANCELLED;      // 取消

    /**
     * Built once at class initialization, so getEntries() returns this same unmodifiable list on
     * every call.
     */
    private static final EnumEntries<ImportStateStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ImportStateStatus> getEntries() {
        return $ENTRIES;
    }
}
