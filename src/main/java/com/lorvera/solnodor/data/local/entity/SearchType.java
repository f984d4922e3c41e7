package com.lorvera.solnodor.data.local.entity;

import enumsupport.CloseableKt;

import enums.AudioEntryPoint;

public enum SearchType {
    KEYWORD,
    RECORD_TYPE,
    DATE_RANGE,
    COMBINED,
    QUICK_FILTER;

    /**
     * Created once from values() when the class loads and returned unchanged by getEntries.
     */
    private static final AudioEntryPoint $ENTRIES = CloseableKt.entriesOf(values());

    public static AudioEntryPoint getEntries() {
        return $ENTRIES;
    }
}
