/*
 * Gson-mapped price breakdown; each snake_case JSON key, such as total_fee, binds to a Double
 * field.
 */
package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

data class PriceDetails(
    @SerializedName("print_price") val printPrice: Double,
    @SerializedName("discount") val discount: Double,
    @SerializedName("delivery_fee") val deliveryFee: Double,
    @SerializedName("total_fee") val totalFee: Double
)
