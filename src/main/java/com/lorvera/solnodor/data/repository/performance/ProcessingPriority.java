/*
 * Four priority levels on one line; ProcessingPriorityState declares the same four names as a
 * separate type.
 */
package com.lorvera.solnodor.data.repository.performance;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 處理優先級
 */
public enum ProcessingPriority {
    LOW, NORMAL, HIGH, URGENT;

    /**
     * Shared entries list, built once from values().
     */
    private static final EnumEntries<ProcessingPriority> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ProcessingPriority> getEntries() {
        return $ENTRIES;
    }
}
