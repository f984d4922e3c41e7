/*
 * Four sources a search suggestion can come from; getEntries hands back one list built from
 * values() at class load.
 */
package com.lorvera.solnodor.data.local.entity;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SuggestionType {
    RECORD_TYPE,
    KEYWORD,
    HISTORY,
    QUICK_FILTER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
