/*
 * Lists five kinds of search, from keyword and record type to combined and quick filter, with a
 * cached entries list.
 */
package com.lorvera.solnodor.data.local.entity;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SearchType {
    KEYWORD,
    RECORD_TYPE,
    DATE_RANGE,
    COMBINED,
    QUICK_FILTER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
