/*
 * Wraps an order history reply: a success flag plus an order list that may be null.
 */
package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

data class OrderHistoryResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("orders") val orders: List<OrderDto>?
)
