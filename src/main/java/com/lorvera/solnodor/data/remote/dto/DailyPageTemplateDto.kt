/*
 * Maps a template object with the single-letter JSON keys t, n and e onto an id, an optional name
 * and its list of elements.
 */
package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

data class DailyPageTemplateDto(
    @SerializedName("t") val id: String,
    @SerializedName("n") val name: String? = null,
    @SerializedName("e") val elements: List<com.lorvera.solnodor.data.remote.dto.DailyPageElementDto>
)
