/*
 * Wraps one daily page together with the server's success flag.
 */
package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

data class DailyPageDetailResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("page")
    val page: DailyPageDetailDto
)
