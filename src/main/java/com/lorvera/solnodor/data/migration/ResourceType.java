package com.lorvera.solnodor.data.migration;

import enumsupport.CloseableKt;

import enums.AudioEntryPoint;

public enum ResourceType {
    MEMORY,
    STORAGE,
    NETWORK,
    CPU;

    /**
     * Built once from values() when the class loads; getEntries always returns this object.
     */
    private static final AudioEntryPoint $ENTRIES = CloseableKt.entriesOf(values());

    public static AudioEntryPoint getEntries() {
        return $ENTRIES;
    }
}
