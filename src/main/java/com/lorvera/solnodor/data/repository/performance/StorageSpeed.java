/*
 * Three storage speed tiers, SLOW, MEDIUM and FAST, whose ordinals 0 to 2 follow that order.
 */
package com.lorvera.solnodor.data.repository.performance;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 儲存速度等級
 */
public enum StorageSpeed {
    SLOW,
    MEDIUM,
    FAST;

    /**
     * Built once from values() at class load.
     */
    private static final EnumEntries<StorageSpeed> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<StorageSpeed> getEntries() {
        return $ENTRIES;
    }
}
