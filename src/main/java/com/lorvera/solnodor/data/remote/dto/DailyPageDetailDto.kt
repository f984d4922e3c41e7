/*
 * Holds one daily page as the server sends it, with Gson mapping each snake_case JSON key to a
 * property. Only id and babyId are non-null. Every other field can be null, so readers must supply
 * their own fallbacks: getPreviewImageUrls, for example, treats a null preview page count as a
 * single page.
 */
package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

data class DailyPageDetailDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("baby_id")
    val babyId: Long,
    @SerializedName("target_date")
    val targetDate: String?,
    @SerializedName("layout_id")
    val layoutId: String?,
    @SerializedName("content_json")
    val contentJson: String?,
    @SerializedName("record_ids")
    val recordIds: String?,
    @SerializedName("position")
    val position: Int?,
    @SerializedName("preview_url")
    val previewUrl: String?,
    @SerializedName("preview_image_url")
    val previewImageUrl: String?,
    @SerializedName("preview_page_count")
    val previewPageCount: Int? = 1,
    @SerializedName("status")
    val status: String?,
    @SerializedName("is_locked")
    val isLocked: Boolean? = false,
    @SerializedName("locked_until")
    val lockedUntil: String? = null,
    // The order of a day's pages (BookEditViewModel sorts by start hour, then part); absent reads null.
    @SerializedName("start_hour")
    val startHour: Int? = null,
    @SerializedName("page_part")
    val pagePart: Int? = null
)
