package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * One feedback thread; status "resolved" marks it done, and messages hold the user's first post
 * followed by the replies.
 */
data class FeedbackDto(
    @SerializedName("id") val id: Long,
    @SerializedName("status") val status: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("updated_at") val updatedAt: String? = null,
    @SerializedName("messages") val messages: List<FeedbackMessageDto> = emptyList()
)
