package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * 印刷可能な書籍データ
 */
data class PrintableBookDto(
    @SerializedName("id")
    val id: Long,
    @SerializedName("baby_id")
    val babyId: Long,
    @SerializedName("book_id")
    val bookId: Long = 0,
    @SerializedName("sample_id")
    val sampleId: Long = 0,
    @SerializedName("book_type")
    val bookType: Int = 102,
    @SerializedName("cover_type")
    val coverType: Int = 0,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("cover")
    val cover: String? = null,
    @SerializedName("metadata")
    val metadata: String? = null,
    @SerializedName("filter_ids")
    val filterIds: String? = null,
    @SerializedName("start_at")
    val startAt: String? = null,
    @SerializedName("end_at")
    val endAt: String? = null,
    @SerializedName("book_at")
    val bookAt: String? = null,
    @SerializedName("sample_at")
    val sampleAt: String? = null,
    @SerializedName("total_price")
    val totalPrice: Int = 0,
    @SerializedName("page_count")
    val pageCount: Int = 0,
    @SerializedName("photo_count")
    val photoCount: Int = 0,
    @SerializedName("day_count")
    val dayCount: Int = 0,
    @SerializedName("text_count")
    val textCount: Int = 0,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    @SerializedName("author")
    val author: String? = null,
    @SerializedName("preface")
    val preface: String? = null,
    @SerializedName("sample_url")
    val sampleUrl: String? = null,
    @SerializedName("is_locked")
    val isLocked: Boolean = false,
    @SerializedName("locked_until")
    val lockedUntil: String? = null
)
