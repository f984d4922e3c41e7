/*
 * Request body that pairs a target date string with a list of DailyPageUpdateDto entries.
 */
package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

data class BatchUpdateDailyPagesBody(
    @SerializedName("target_date") val targetDate: String,
    @SerializedName("pages") val pages: List<DailyPageUpdateDto>
)
