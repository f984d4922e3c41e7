package com.lorvera.solnodor.data.migration;

import enumsupport.CloseableKt;

import enums.AudioEntryPoint;

public enum RecoveryStrategy {
    RETRY,
    SKIP_AND_CONTINUE,
    ABORT_MIGRATION,
    USE_FALLBACK;

    /**
     * Created a single time from values() and handed back unchanged by getEntries.
     */
    private static final AudioEntryPoint $ENTRIES = CloseableKt.entriesOf(values());

    public static AudioEntryPoint getEntries() {
        return $ENTRIES;
    }
}
