/*
 * Gson reads the JSON "ids" array into a list of Long values.
 */
package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

data class UnbackupResponse(
    @SerializedName("ids")
    val ids: List<Long>
)
