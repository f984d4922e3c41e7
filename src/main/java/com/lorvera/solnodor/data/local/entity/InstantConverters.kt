package com.lorvera.solnodor.data.local.entity

import androidx.room.TypeConverter
import java.time.Instant

/**
 * Room converters for the Instant columns of RecordshipEntity: epoch milliseconds, null for null,
 * the same encoding as Converters uses for every other table.
 */
class InstantConverters {
    @TypeConverter
    fun fromTimestamp(value: Long?): Instant? = value?.let { Instant.ofEpochMilli(it) }

    @TypeConverter
    fun toTimestamp(instant: Instant?): Long? = instant?.toEpochMilli()
}
