/*
 * Carries a layout's page size, margins and content-area size as Gson-mapped numbers. Every field
 * can be null and defaults to null, so any key the server leaves out reads as null. The aspect
 * ratio alone is a Float.
 */
package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

data class DailyPageLayoutConfigDto(
    @SerializedName("page_width") val pageWidth: Double? = null,
    @SerializedName("page_height") val pageHeight: Double? = null,
    @SerializedName("margin_top") val marginTop: Double? = null,
    @SerializedName("margin_bottom") val marginBottom: Double? = null,
    @SerializedName("margin_left") val marginLeft: Double? = null,
    @SerializedName("margin_right") val marginRight: Double? = null,
    @SerializedName("content_width") val contentWidth: Double? = null,
    @SerializedName("content_height") val contentHeight: Double? = null,
    @SerializedName("content_aspect_ratio") val contentAspectRatio: Float? = null
)
