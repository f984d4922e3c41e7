/*
 * One order mapped by Gson from snake_case keys; paidAt may be null, and price is a Long.
 */
package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

data class OrderDto(
    @SerializedName("id") val id: Long,
    @SerializedName("item_id") val itemId: Int,
    @SerializedName("price") val price: Long,
    @SerializedName("paid_at") val paidAt: String?
)
