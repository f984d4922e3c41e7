/*
 * Holds a courier tracking result parsed by Gson; each field stays null when its JSON key is
 * absent.
 */
package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

data class LogisticResultDto(
    @SerializedName("list") val list: List<LogisticStepDto>? = null,
    @SerializedName("expName") val expName: String? = null,
    @SerializedName("number") val number: String? = null
)
