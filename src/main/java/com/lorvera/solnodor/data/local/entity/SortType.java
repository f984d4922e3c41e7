/*
 * Three result orders, relevance descending and date in either direction, with getEntries
 * returning a cached list of them.
 */
package com.lorvera.solnodor.data.local.entity;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SortType {
    RELEVANCE_DESC,
    DATE_DESC,
    DATE_ASC;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
