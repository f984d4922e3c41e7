/*
 * Gson fills this class from a recommendation reply: a success flag and a list of templates, plus
 * a vertical offset and a layout config, both nullable and left null when their keys are missing.
 */
package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

data class DailyPageRecommendationResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("recommendations") val recommendations: List<com.lorvera.solnodor.data.remote.dto.DailyPageTemplateDto>,
    @SerializedName("v_offset") val vOffset: Float? = null,
    @SerializedName("layout_config") val layoutConfig: com.lorvera.solnodor.data.remote.dto.DailyPageLayoutConfigDto? = null
)
