/*
 * Gson maps a JSON reply with a success flag and a list of page details onto this class.
 */
package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

data class DailyPageListResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("pages") val pages: List<DailyPageDetailDto>
)
