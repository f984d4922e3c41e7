/*
 * Four device processing tiers from LOW to FLAGSHIP; ordinals 0 to 3 follow the declared order.
 */
package com.lorvera.solnodor.data.repository.performance;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 處理能力等級
 */
public enum ProcessingPower {
    LOW,
    MEDIUM,
    HIGH,
    FLAGSHIP;

    /**
     * One list shared by every getEntries() call.
     */
    private static final EnumEntries<ProcessingPower> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ProcessingPower> getEntries() {
        return $ENTRIES;
    }
}
