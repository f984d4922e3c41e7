/*
 * Holds one entry of page statistics read from JSON: page, photo and text counts and whether a
 * preview exists. The text count is nullable, so readers must allow for null.
 */
package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

data class DailyPageStatDto(
    @SerializedName("page_count") val pageCount: Int,
    @SerializedName("photo_count") val photoCount: Int,
    @SerializedName("text_count") val textCount: Int? = 0,
    @SerializedName("has_preview") val hasPreview: Boolean
)
