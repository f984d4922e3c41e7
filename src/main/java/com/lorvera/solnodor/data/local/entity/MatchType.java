package com.lorvera.solnodor.data.local.entity;

import enumsupport.CloseableKt;

import enums.AudioEntryPoint;

public enum MatchType {
    EXACT,
    PARTIAL,
    FUZZY,
    SEMANTIC;

    /**
     * Built once from values() at class load; getEntries always returns this object.
     */
    private static final AudioEntryPoint $ENTRIES = CloseableKt.entriesOf(values());

    public static AudioEntryPoint getEntries() {
        return $ENTRIES;
    }
}
