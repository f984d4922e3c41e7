/*
 * Gson model of one big day record, linked to a baby through babyId.
 */
package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Dates stay raw strings here, and bigDayId, an Int read from "bigdayID", is separate from the
 * Long id.
 */
data class BigDayDto(
    @SerializedName("id") val id: Long,
    @SerializedName("baby_id") val babyId: Long,
    @SerializedName("bigdate") val bigDate: String,
    @SerializedName("title") val title: String,
    @SerializedName("bigdayID") val bigDayId: Int,
    @SerializedName("updated_at") val updatedAt: String
)
