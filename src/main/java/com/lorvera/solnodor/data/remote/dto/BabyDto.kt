/*
 * Gson maps the remote API's JSON for one baby into this immutable record, with keys bound through
 * SerializedName. Name, photo and all date fields are nullable.
 */
package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Gender is a raw Int, and each date field is a Date rather than a string.
 */
data class BabyDto(
    @SerializedName("id") val id: Long,
    @SerializedName("user_id") val userId: Long,
    @SerializedName("name") val name: String?,
    @SerializedName("gender") val gender: Int,
    @SerializedName("photo_url") val photoUrl: String?,
    @SerializedName("birth") val birth: Date?,
    @SerializedName("preset_birth") val presetBirth: Date?,
    @SerializedName("created_at") val createdAt: Date?,
    @SerializedName("updated_at") val updatedAt: Date?,
    @SerializedName("modified_at") val modifiedAt: Date?
)
