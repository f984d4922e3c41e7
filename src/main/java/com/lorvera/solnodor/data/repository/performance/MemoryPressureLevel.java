/*
 * Four memory pressure levels declared from LOW to CRITICAL, so ordinal and compareTo rise in the
 * order listed.
 */
package com.lorvera.solnodor.data.repository.performance;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 記憶體壓力等級
 */
public enum MemoryPressureLevel {
    LOW,
    MODERATE,
    HIGH,
    CRITICAL;

    /**
     * Built once from values().
     */
    private static final EnumEntries<MemoryPressureLevel> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MemoryPressureLevel> getEntries() {
        return $ENTRIES;
    }
}
