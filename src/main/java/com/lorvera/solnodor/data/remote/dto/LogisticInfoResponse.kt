package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Tracking of one book order; result is null while the parcel has no tracking yet.
 */
data class LogisticInfoResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("message") val message: String? = null,
    @SerializedName("result") val result: LogisticResultDto? = null
)
