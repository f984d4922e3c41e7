/*
 * Wraps the book_orders JSON array into a list of BookOrderDto.
 */
package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

data class BookOrdersResponse(
    @SerializedName("book_orders") val bookOrders: List<BookOrderDto>
)
