/*
 * ObjectBox entity for one legacy record, with indexed ids and start, end and update dates for
 * queries, and nullable text for value, note, media paths and metadata.
 */
package com.lorvera.solnodor.data.migration.legacy

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Index
import java.util.Date

/**
 * An id of 0 makes ObjectBox assign a new key on put; record_id is a separate indexed field, not
 * the box key.
 */
@Entity
data class Record(
    @Id var id: Long = 0,
    @Index var record_id: Long = 0,
    @Index var baby_id: Long = 0,
    @Index var record_type_id: Long = 0,
    @Index var start_at: Date? = null,
    @Index var end_at: Date? = null,
    @Index var updated_at: Date? = null,
    var created_at: Date? = null,
    var modified_at: Date? = null,
    var value: String? = null,
    var value_en: String? = null,
    var note: String? = null,
    var photoPath: String? = null,
    var thumbPhotoPath: String? = null,
    var videoPath: String? = null,
    var metadata: String? = null,
    var attaches: String? = null,
    var attached_id: String? = null
)
