/*
 * Four resource kinds, memory, storage, network and CPU, with getEntries returning a cached list
 * of all four.
 */
package com.lorvera.solnodor.data.migration;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ResourceType {
    MEMORY,
    STORAGE,
    NETWORK,
    CPU;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
