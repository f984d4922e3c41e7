/*
 * One tracking entry, a time string and its status text, read by Gson.
 */
package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

data class LogisticStepDto(
    @SerializedName("time") val time: String,
    @SerializedName("status") val status: String
)
