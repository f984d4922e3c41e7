/*
 * Wraps a statistics reply. Its stats field maps each string key to a DailyPageStatDto, and the
 * reply also carries overall page and day totals and a success flag.
 */
package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

data class DailyPageStatsResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("stats") val stats: Map<String, DailyPageStatDto>,
    @SerializedName("total_pages") val totalPages: Int,
    @SerializedName("total_days") val totalDays: Int
)
