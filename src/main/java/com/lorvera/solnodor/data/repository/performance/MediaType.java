/*
 * Three media kinds, photo, video and thumbnail, with ordinals 0 to 2 in that order.
 */
package com.lorvera.solnodor.data.repository.performance;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 媒體類型
 */
public enum MediaType {
    PHOTO,
    VIDEO,
    THUMBNAIL;

    /**
     * Entries list cached at class load.
     */
    private static final EnumEntries<MediaType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MediaType> getEntries() {
        return $ENTRIES;
    }
}
