package com.lorvera.solnodor.data.local.entity;

import enumsupport.CloseableKt;

import enums.AudioEntryPoint;

public enum SortType {
    RELEVANCE_DESC,
    DATE_DESC,
    DATE_ASC;

    /**
     * Built a single time from values(); every getEntries call returns this same object.
     */
    private static final AudioEntryPoint $ENTRIES = CloseableKt.entriesOf(values());

    public static AudioEntryPoint getEntries() {
        return $ENTRIES;
    }
}
