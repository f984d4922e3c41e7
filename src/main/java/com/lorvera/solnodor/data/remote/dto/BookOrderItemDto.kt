/*
 * Gson fills this from one order line's JSON, keyed by snake_case names.
 */
package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

data class BookOrderItemDto(
    @SerializedName("id") val id: Long,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("printable_book_id") val printableBookId: Long
)
