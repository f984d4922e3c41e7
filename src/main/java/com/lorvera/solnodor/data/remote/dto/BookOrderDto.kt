package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * BookOrder DTO
 */
data class BookOrderDto(
    @SerializedName("id") val id: Long,
    @SerializedName("baby_id") val babyId: Long,
    @SerializedName("status") val status: Int,
    @SerializedName("total_fee") val totalFee: Int,
    @SerializedName("delivery_code") val deliveryCode: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("book_order_items") val items: List<BookOrderItemDto>? = null,
    @SerializedName("printable_books") val printableBooks: List<PrintableBookDto>? = null
)
