/*
 * Maps one page element from compact JSON keys: r holds its rectangle as numbers, p an optional
 * assigned photo id, and c an optional crop list.
 */
package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

data class DailyPageElementDto(
    @SerializedName("r") val rect: List<Double>,
    @SerializedName("p") val assignedPhotoId: Long? = null,
    @SerializedName("c") val crop: List<Double>? = null
)
