package com.lorvera.solnodor.data.migration;

import enumsupport.CloseableKt;

import enums.AudioEntryPoint;

public enum MigrationStatus {
    NOT_STARTED,
    IN_PROGRESS,
    COMPLETED,
    FAILED,
    CANCELLED;

    /**
     * Built once from values() at class load; every getEntries call returns it.
     */
    private static final AudioEntryPoint $ENTRIES = CloseableKt.entriesOf(values());

    public static AudioEntryPoint getEntries() {
        return $ENTRIES;
    }
}
