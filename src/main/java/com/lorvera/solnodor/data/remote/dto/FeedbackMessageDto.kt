package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * One message of a feedback thread; images is a comma-separated list of URLs.
 */
data class FeedbackMessageDto(
    @SerializedName("id") val id: Long,
    @SerializedName("content") val content: String,
    @SerializedName("images") val images: String? = null,
    @SerializedName("is_admin") val isAdmin: Boolean = false,
    @SerializedName("admin_name") val adminName: String? = null,
    @SerializedName("created_at") val createdAt: String? = null
)
