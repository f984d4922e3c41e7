/*
 * Four priority levels, LOW to URGENT, kept as a type distinct from ProcessingPriority, so a value
 * of one cannot be assigned to the other.
 */
package com.lorvera.solnodor.data.repository.performance;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 處理優先級
 */
public enum ProcessingPriorityState {
    LOW,        // 低優先級
    NORMAL,     // 正常優先級
    HIGH,       // 高優先級
    URGENT;     // 緊急優先級

    private static final EnumEntries<ProcessingPriorityState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ProcessingPriorityState> getEntries() {
        return $ENTRIES;
    }
}
