/*
 * Maps one element of a daily page's short-keyed JSON; crop may be absent.
 */
package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

data class DailyPageContentElement(
    @SerializedName("p") val photoId: Long,
    @SerializedName("r") val rect: List<Double>,
    @SerializedName("c") val crop: List<Double>? = null
)
