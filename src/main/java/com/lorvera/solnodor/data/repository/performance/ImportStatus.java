/*
 * Seven states of an import, from IDLE to ERROR; unlike ImportStateStatus it has IDLE and STARTING
 * but no PENDING or INTERRUPTED.
 */
package com.lorvera.solnodor.data.repository.performance;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 匯入狀態
 */
public enum ImportStatus {
    IDLE,           // 閒置
    STARTING,       // 開始中
    IN_PROGRESS,    // 進行中
    PAUSED,         // 暫停
    COMPLETED,      // 完成
    CANCELLED,      // 取消
    ERROR;          // 錯誤

    /**
     * Shared list, built once from values() in declaration order.
     */
    private static final EnumEntries<ImportStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ImportStatus> getEntries() {
        return $ENTRIES;
    }
}
