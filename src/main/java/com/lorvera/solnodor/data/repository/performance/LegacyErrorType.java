/*
 * Five error categories in declaration order: memory, file I/O, processing, VIP limit and unknown.
 */
package com.lorvera.solnodor.data.repository.performance;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 錯誤類型（舊版本）
 */
public enum LegacyErrorType {
    MEMORY,         // 記憶體相關錯誤
    IO,             // 檔案I/O錯誤
    PROCESSING,     // 處理錯誤
    VIP_LIMIT,      // VIP限制錯誤
    UNKNOWN;        // 未知錯誤

    /**
     * Created once from values(), so each getEntries() call returns this one list.
     */
    private static final EnumEntries<LegacyErrorType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<LegacyErrorType> getEntries() {
        return $ENTRIES;
    }
}
