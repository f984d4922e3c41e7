/*
 * Four ways a migration error can be handled: retry, skip and continue, abort, or fall back;
 * getEntries lists them in that order.
 */
package com.lorvera.solnodor.data.migration;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum RecoveryStrategy {
    RETRY,
    SKIP_AND_CONTINUE,
    ABORT_MIGRATION,
    USE_FALLBACK;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
