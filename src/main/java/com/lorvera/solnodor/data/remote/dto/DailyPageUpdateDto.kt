/*
 * Carries one page update for upload: its position and layout id, plus its content and record ids,
 * both sent as plain strings rather than nested JSON.
 */
package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

data class DailyPageUpdateDto(
    @SerializedName("position") val position: Int,
    @SerializedName("layout_id") val layoutId: String,
    @SerializedName("content_json") val contentJson: String,
    @SerializedName("record_ids") val recordIds: String
)
