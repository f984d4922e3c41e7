/*
 * Gson-mapped price result; prices and error stay null when the JSON omits them.
 */
package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

data class PriceResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("prices") val prices: PriceDetails? = null,
    @SerializedName("error") val error: String? = null
)
