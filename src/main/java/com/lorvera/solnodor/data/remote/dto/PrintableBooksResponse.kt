package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * 印刷可能な書籍と購入済み書籍の一覧レスポンス
 */
data class PrintableBooksResponse(
    @SerializedName("printable_books")
    val printableBooks: List<PrintableBookDto>,
    @SerializedName("purchased")
    val purchasedBooks: List<PrintableBookDto> = emptyList()
)
