/*
 * Gson maps a JSON reply holding a success flag and nullable total and usage numbers.
 */
package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

data class StorageResponse(
    @SerializedName("success")
    val success: Boolean,

    @SerializedName("total")
    val total: Double?,

    @SerializedName("usage")
    val usage: Double?
)
