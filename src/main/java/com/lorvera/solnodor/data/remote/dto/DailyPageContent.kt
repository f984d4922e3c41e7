package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Content of a daily page, serialized with short JSON keys.
 */
data class DailyPageContent(
    @SerializedName("t") val templateId: String? = null,
    @SerializedName("e") val elements: List<DailyPageContentElement>? = null,
    @SerializedName("tr") val textRecordIds: List<Long>? = null,
    @SerializedName("vo") val vOffset: Float? = null,
    @SerializedName("hp") val hPadding: Float? = null
)
