package com.lorvera.solnodor.data.local.entity;

import enumsupport.CloseableKt;

import enums.AudioEntryPoint;

public enum SuggestionType {
    RECORD_TYPE,
    KEYWORD,
    HISTORY,
    QUICK_FILTER;

    /**
     * Built once from values() at class load; getEntries always returns it.
     */
    private static final AudioEntryPoint $ENTRIES = CloseableKt.entriesOf(values());

    public static AudioEntryPoint getEntries() {
        return $ENTRIES;
    }
}
