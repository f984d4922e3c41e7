/*
 * Describes one record as the remote JSON carries it, binding each snake_case key to a Kotlin
 * property through Gson's SerializedName, so deserialization fills the fields by name.
 */
package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Gson does not enforce Kotlin nullability, and without a no-arg constructor it skips this
 * constructor, so a missing id or type key yields 0 rather than an error. How the Date fields
 * parse depends on the Gson instance's date settings.
 */
data class RecordDto(
    @SerializedName("id") val id: Long,
    @SerializedName("baby_id") val babyId: Long,
    @SerializedName("record_type_id") val recordTypeId: Int,
    @SerializedName("value") val value: String?,
    @SerializedName("value_en") val valueEn: String?,
    @SerializedName("note") val note: String?,
    @SerializedName("metadata") val metadata: String?,
    @SerializedName("attaches") val attaches: String?,
    @SerializedName("start_at") val startAt: Date?,
    @SerializedName("end_at") val endAt: Date?,
    @SerializedName("created_at") val createdAt: Date?,
    @SerializedName("updated_at") val updatedAt: Date?,
    @SerializedName("modified_at") val modifiedAt: Date?,
    @SerializedName("attached_id") val attachedId: String?
)
