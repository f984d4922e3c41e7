/*
 * Names four kinds of search match, exact to semantic, and getEntries returns one cached list of
 * all four.
 */
package com.lorvera.solnodor.data.local.entity;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum MatchType {
    EXACT,
    PARTIAL,
    FUZZY,
    SEMANTIC;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
